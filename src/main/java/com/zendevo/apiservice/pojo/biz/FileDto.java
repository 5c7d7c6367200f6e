/*
 * Bean built either empty, to be filled field by field, or from md5 and name; the two-argument
 * constructor leaves url null, so such an instance has no download address until setUrl.
 */
package com.zendevo.apiservice.pojo.biz;

/**
 * An attachment: its name, the md5 the file reader page opens it by, and its download url.
 */
public class FileDto {
    private String md5;
    private String fileName;
    private String url;

    public FileDto() {
    }

    public FileDto(String md5, String fileName) {
        this.md5 = md5;
        this.fileName = fileName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
