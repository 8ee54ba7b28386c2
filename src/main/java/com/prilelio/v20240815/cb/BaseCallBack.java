/*
 * Result callback with two outcomes: cbSuccess receives a result map, and cbFail signals failure
 * with no data.
 */
package com.prilelio.v20240815.cb;

import java.util.Map;

public interface BaseCallBack {
    void cbSuccess(Map<String, Object> data);

    void cbFail();
}
