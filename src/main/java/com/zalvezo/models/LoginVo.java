package com.zalvezo.models;

/**
 * Answer to the login call: status, the server's message and the employee's data.
 */
public class LoginVo {
    private boolean status;
    private String message;
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
