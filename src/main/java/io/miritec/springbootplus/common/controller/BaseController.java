package io.miritec.springbootplus.common.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.exception.DaoException;

import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * <p>
 * Controller 父类
 * </p>
 */
public abstract class BaseController {

    /**
     * A DaoException thrown by a controller has already rolled its transaction back; the caller
     * gets a failed ApiResult carrying its message.
     */
    @ExceptionHandler(DaoException.class)
    public ApiResult<Boolean> handleDaoException(DaoException e) {
        // The exception message becomes msg; the response has code 500 and success false.
        return ApiResult.fail(e.getMessage());
    }
}
