/*
 * Wraps a single boolean result so it can travel as an object; the no-arg constructor leaves it
 * false.
 */
package com.ixtenia.saha.dto;

public class BooleanDTO {
    private boolean result;

    public BooleanDTO() {
        super();
    }

    public BooleanDTO(boolean _result) {
        super();
        this.result = _result;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
