package io.miritec.springbootplus.enums;

/**
 * <p>
 * 启用禁用状态
 * </p>
 */
public enum StateEnum {
    /**
     * 禁用
     */
    DISABLE(0),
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
