package io.miritec.springbootplus.common.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 公共Service父类
 * </p>
 */
public interface BaseService<T> extends IService<T> {

}
