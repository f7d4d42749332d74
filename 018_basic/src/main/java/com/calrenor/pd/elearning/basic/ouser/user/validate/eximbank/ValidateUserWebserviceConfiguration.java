/*
 * At servlet-context startup, builds a JAX-WS RI endpoint around one ValidateUserWebservice
 * instance and wraps it in a servlet adapter. It stores a delegate for that adapter in the
 * context, then registers WSServlet on the same path. All of this is done by hand through the RI's
 * internal API instead of a sun-jaxws.xml descriptor, so the steps must stay in this order.
 */
package com.calrenor.pd.elearning.basic.ouser.user.validate.eximbank;

import com.calrenor.pd.elearning.basic.ouser.user.validate.eximbank.impl.ValidateUserWebservice;
import com.sun.xml.ws.api.BindingID;
import com.sun.xml.ws.api.server.InstanceResolver;
import com.sun.xml.ws.api.server.WSEndpoint;
import com.sun.xml.ws.transport.http.servlet.ServletAdapterList;
import com.sun.xml.ws.transport.http.servlet.WSServlet;
import com.sun.xml.ws.transport.http.servlet.WSServletDelegate;

import org.springframework.boot.web.servlet.ServletContextInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Publishes the user validation web service (SOAP 1.1) at /services/validateUserWebservice of this program.
 */
@Configuration
public class ValidateUserWebserviceConfiguration {

    private static final String PATH = "/services/validateUserWebservice";

    @Bean
    public ServletContextInitializer validateUserWebserviceInitializer() {
        return servletContext -> {
            // The single service instance is created with new, not taken from Spring, so Spring
            // does not manage or inject it. The binding is derived from the class's own
            // annotations.
            WSEndpoint<ValidateUserWebservice> endpoint = WSEndpoint.create(ValidateUserWebservice.class, false,
                    InstanceResolver.createSingleton(new ValidateUserWebservice()).createInvoker(), null, null, null,
                    BindingID.parse(ValidateUserWebservice.class).createBinding(), null, null, null, true);
            ServletAdapterList adapters = new ServletAdapterList(servletContext);
            adapters.createAdapter("validateUserWebservice", PATH, endpoint);
            // WSServlet looks up its delegate under this attribute when it starts. The attribute
            // must therefore be set before the servlet is added and initialised.
            servletContext.setAttribute(WSServlet.JAXWS_RI_RUNTIME_INFO, new WSServletDelegate(adapters, servletContext));
            // The servlet mapping has to match the adapter path above, or requests would reach the
            // servlet but find no adapter.
            servletContext.addServlet("validateUserWebservice", WSServlet.class).addMapping(PATH);
        };
    }
}
