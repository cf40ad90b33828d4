/*
 * Starts the Spring Boot application and registers every interface in a package ending in mapper
 * as a MyBatis mapper. It also provides the MyBatis-Plus pagination interceptor bean.
 */
package io.miritec.springbootplus;

import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 渠道管理 启动类
 */
@SpringBootApplication
@MapperScan("io.miritec.springbootplus.**.mapper")
public class SpringBootPlusApplication {

    public static void main(String[] args) {
        SpringApplication.run(SpringBootPlusApplication.class, args);
    }

    /**
     * 分页插件
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        // Page arguments passed to MyBatis-Plus page queries take effect only when this
        // interceptor is registered.
        return new PaginationInterceptor();
    }
}
