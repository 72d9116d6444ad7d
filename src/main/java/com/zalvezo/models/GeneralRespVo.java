package com.zalvezo.models;

/**
 * Answer to the submission call.
 */
public class GeneralRespVo {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
