/*
 * Holds form fields plus one image file, which the upload test sees sent as a multipart part named
 * "file" beside the fields.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

import java.io.File;

/**
 * 图片上传参数
 */
public class BoradUpLoadParams extends CommonParams {

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
