/*
 * Guards the SSO token endpoint. It reads the allowed server IP and app ID from
 * ValidateUserProperties, works out the caller's IP from proxy headers or the socket, and compares
 * both with the request. Matching requests continue down the chain, and any other request gets a
 * JSON body with code 401 written directly.
 */
package com.calrenor.pd.elearning.basic.ouser.user.filter;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;
import com.calrenor.pd.elearning.basic.ouser.user.utils.ValidateUserProperties;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

/**
 * 校验用户的过滤器
 */
@WebFilter(filterName = "validateUserWebFilter", urlPatterns = {"/open/ssologin/getToken"})
public class ValidateUserWebFilter implements Filter {

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpServletRequest = (HttpServletRequest)request;
        // 获取yml中受信任的ip以及appid
        ValidateUserProperties properties = SpringBeanUtils.getBean(ValidateUserProperties.class);
        String serverIp = properties.getServerIp();
        String appId = properties.getAppId();
        // 获取请求的ip
        String ip = "";
        // Falls back from x-forwarded-for to X-Real-IP to the socket address, moving on whenever
        // the value is null, empty or "unknown".
        if(ip == null || ip.equals("") || ip.equals("unknown")){
            ip = httpServletRequest.getHeader("x-forwarded-for");
        }
        if(ip == null || ip.equals("") || ip.equals("unknown")){
            ip = httpServletRequest.getHeader("X-Real-IP");
        }
        if(ip == null || ip.equals("") || ip.equals("unknown")){
            ip = httpServletRequest.getRemoteAddr();
        }
        // A forwarded header can list several hops separated by commas, and only the first entry
        // is kept.
        if(ip.contains(",")){
            ip = ip.split(",")[0];
        }
        //获取请求参数的appId
        String app = httpServletRequest.getParameter("appid");
        //如果请求ip和appid都满足不返回401给页面
        if((!(serverIp.equals("")) && !(serverIp.contains(ip))) || (app == null) || !(appId.contains(app))){
            response.getWriter().print("{'code': '401'}");
        }else{
            chain.doFilter(request, response);
        }
    }

    @Override
    public void destroy() {

    }
}
