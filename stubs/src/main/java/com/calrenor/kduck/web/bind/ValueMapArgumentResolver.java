package com.calrenor.kduck.web.bind;

import com.calrenor.kduck.service.ValueMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.mvc.method.annotation.ExtendedServletRequestDataBinder;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

import javax.servlet.ServletRequest;

/**
 * Stand-in for the kduck web layer's binding of a controller parameter typed as a ValueMap (or a
 * subclass) without annotations: the request's parameters become its entries (a repeated one as
 * an array), then its setters take the parameters they name, converted to their types. It is
 * asked before Spring's own resolvers, which would hand such a Map parameter the model instead.
 */
@Component
public class ValueMapArgumentResolver implements HandlerMethodArgumentResolver, SmartInitializingSingleton {

    @Autowired
    private RequestMappingHandlerAdapter handlerAdapter;

    @Override
    public void afterSingletonsInstantiated() {
        List<HandlerMethodArgumentResolver> resolvers = new ArrayList<>();
        resolvers.add(this);
        resolvers.addAll(handlerAdapter.getArgumentResolvers());
        handlerAdapter.setArgumentResolvers(resolvers);
    }

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return ValueMap.class.isAssignableFrom(parameter.getParameterType()) && parameter.getParameterAnnotations().length == 0;
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest,
                                  WebDataBinderFactory binderFactory) throws Exception {
        ValueMap valueMap = (ValueMap) BeanUtils.instantiateClass(parameter.getParameterType());
        for (Map.Entry<String, String[]> entry : webRequest.getParameterMap().entrySet()) {
            valueMap.put(entry.getKey(), entry.getValue().length == 1 ? entry.getValue()[0] : entry.getValue());
        }
        WebDataBinder binder = binderFactory.createBinder(webRequest, valueMap, parameter.getParameterName());
        if (binder instanceof ExtendedServletRequestDataBinder) {
            binder.setIgnoreInvalidFields(true);
            ((ExtendedServletRequestDataBinder) binder).bind(webRequest.getNativeRequest(ServletRequest.class));
        }
        return valueMap;
    }
}
