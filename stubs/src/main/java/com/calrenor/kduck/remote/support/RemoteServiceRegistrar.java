package com.calrenor.kduck.remote.support;

import com.calrenor.kduck.remote.annotation.ProxyService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for the kduck remote-call layer: a {@link ProxyService} interface that no bean of this
 * program implements is served by the stand-in of the remote service of its serviceName, the bean
 * named serviceName + "Remote"; a call goes to its method of the same name and parameter types.
 */
@Component
public class RemoteServiceRegistrar implements BeanDefinitionRegistryPostProcessor {

    static final String REMOTE_SUFFIX = "Remote";

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AnnotationTypeFilter(ProxyService.class));
        ClassLoader classLoader = getClass().getClassLoader();
        for (BeanDefinition candidate : scanner.findCandidateComponents("com.calrenor")) {
            Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), classLoader);
            if (!implementedBy(registry, type, classLoader)) {
                String serviceName = type.getAnnotation(ProxyService.class).serviceName();
                RootBeanDefinition definition = new RootBeanDefinition(type);
                definition.setInstanceSupplier(() -> remoteProxy(type, serviceName, (BeanFactory) registry));
                registry.registerBeanDefinition(serviceName + "Proxy", definition);
            }
        }
    }

    private static boolean implementedBy(BeanDefinitionRegistry registry, Class<?> type, ClassLoader classLoader) {
        for (String name : registry.getBeanDefinitionNames()) {
            String className = registry.getBeanDefinition(name).getBeanClassName();
            if (className != null && ClassUtils.isPresent(className, classLoader)
                    && type.isAssignableFrom(ClassUtils.resolveClassName(className, classLoader))) {
                return true;
            }
        }
        return false;
    }

    private static Object remoteProxy(Class<?> type, String serviceName, BeanFactory beanFactory) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(serviceName, args);
            }
            Object remote = beanFactory.getBean(serviceName + REMOTE_SUFFIX);
            Method target = ReflectionUtils.findMethod(remote.getClass(), method.getName(), method.getParameterTypes());
            if (target == null) {
                throw new UnsupportedOperationException(serviceName + " does not serve " + method.getName());
            }
            try {
                return target.invoke(remote, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
