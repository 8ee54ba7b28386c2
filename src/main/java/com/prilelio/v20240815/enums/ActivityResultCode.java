/*
 * Maps activity request codes to ints; FileUploadCode's 1 tags the file-chooser request that the
 * game page starts.
 */
package com.prilelio.v20240815.enums;

public enum ActivityResultCode {
    //文件上传
    FileUploadCode(1);

    private final int code;

    ActivityResultCode(int code) {
        this.code = code;
    }

    public int intValue() {
        return code;
    }
}
