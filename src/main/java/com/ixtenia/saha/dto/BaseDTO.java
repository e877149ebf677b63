/*
 * Empty base that makes its subclasses Serializable; it holds no state.
 */
package com.ixtenia.saha.dto;

import java.io.Serializable;

public class BaseDTO implements Serializable {
    public BaseDTO() {
        super();
    }
}
