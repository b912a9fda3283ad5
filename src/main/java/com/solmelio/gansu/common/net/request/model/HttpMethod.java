/*
 * Selects how HttpRequest builds a call: as a query, as multipart, or as a form.
 */
package com.solmelio.gansu.common.net.request.model;

/**
 * 请求方式
 */
public enum HttpMethod {
    GET, POST, POSTFILE, DOWNLOAD
}
