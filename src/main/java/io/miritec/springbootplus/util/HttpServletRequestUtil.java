/*
 * Fetches the current thread's servlet request from Spring's request context.
 */
package io.miritec.springbootplus.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HttpServletRequestUtil {

    /**
     * 获取request对象
     */
    public static HttpServletRequest getRequest() {
        // Needs a thread bound to a request; otherwise no attributes exist to cast.
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }
}
