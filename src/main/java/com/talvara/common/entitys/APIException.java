/*
 * Checked exception that carries a string error code plus its own message, which replaces the
 * cause's message.
 */
package com.talvara.common.entitys;

public class APIException extends Exception {

    private String code;
    private String message;

    public APIException() {
    }

    public APIException(Throwable throwable, String code) {
        super(throwable);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns only what setMessage stored, so it stays null until that is called, even when a
     * cause was given.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
