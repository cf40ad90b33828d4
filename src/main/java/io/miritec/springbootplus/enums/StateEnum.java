/*
 * Status codes for the state columns; the only constant, ENABLE, maps to 1.
 */
package io.miritec.springbootplus.enums;

/**
 * <p>
 * 状态
 * </p>
 */
public enum StateEnum {
    /**
     * 启用
     */
    ENABLE(1);

    private final Integer code;

    StateEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
