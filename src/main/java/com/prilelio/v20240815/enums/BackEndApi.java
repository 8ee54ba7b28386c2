/*
 * Lists back-end paths; BackEndTest checks that BackEndUtils.getApiUrl fills the {appId}
 * placeholder in APP_INFO.
 */
package com.prilelio.v20240815.enums;

public enum BackEndApi {
    //应用信息
    APP_INFO("/app/info/{appId}");

    private final String backEndApi;

    BackEndApi(String backEndApi) {
        this.backEndApi = backEndApi;
    }

    public String getBackEndApi() {
        return backEndApi;
    }
}
