package com.kcloud.ms.authentication.token;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.InMemoryTokenStore;

/**
 * Stand-in for the sign-in service's OAuth2 token store, which the parts read access tokens from:
 * an in-memory store of the library. No sign-in runs here, so it holds no token until one is
 * stored, and reading an unknown token gives null.
 */
@Configuration
public class TokenStoreConfiguration {

    @Bean
    public TokenStore tokenStore() {
        return new InMemoryTokenStore();
    }
}
