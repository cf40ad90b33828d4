/*
 * Unchecked exception that carries only a message and needs no throws clause.
 */
package io.miritec.springbootplus.common.exception;

/**
 * <p>
 * 数据操作异常
 * </p>
 */
public class DaoException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DaoException(String message) {
        super(message);
    }
}
