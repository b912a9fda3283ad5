/*
 * Receives the bytes written so far, the total length, and a final call marked done.
 */
package com.solmelio.gansu.common.net.transfer.progress.listener;

/**
 * 下载进度回调
 */
public interface ProgressCallback {

    void onProgress(long current, long total, boolean done);
}
