/*
 * Wraps a RestTemplate that calls a remote system for a user's function menus, management-scope
 * organisations and identities, and decodes each JSON reply into a ResultBean. The constructor
 * picks the HTTP transport from the configured domain name: an https address gets a pooled Apache
 * HttpClient, and anything else gets a default RestTemplate. Menu and scope requests carry a value
 * from DjRequestParamsEncry.ecrpty, built from the configured elearning token, a timestamp in
 * seconds and the request fields. Reply data is used only when the status is 2xx and the code is
 * 0. Otherwise a RuntimeException carrying the status and body is thrown.
 */
package com.calrenor.pd.elearning.basic.dj.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.sync.properties.SyncProperties;
import com.calrenor.pd.elearning.basic.utils.DjRequestParamsEncry;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContexts;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

@Configuration
public class DjClientConfiguration {

    Log logger = LogFactory.getLog(this.getClass());

    private RestTemplate restTemplate;
    private SyncProperties syncProperties;
    private ObjectMapper objectMapper = new ObjectMapper();

    public DjClientConfiguration(SyncProperties syncProperties) {
        String oauth2Server = syncProperties.getDomainName();

        // Only the domain name is checked, and the check is case-sensitive. The separately
        // configured identity URLs therefore use whichever transport this choice gives, even if
        // their own scheme differs.
        if (!StringUtils.isEmpty(oauth2Server) && oauth2Server.startsWith("https")) {
            try {
                this.restTemplate = new RestTemplate(generateHttpRequestFactory());
            } catch (Exception e) {
                // Any failure while building the SSL context or the pool is logged and rethrown
                // unchecked, so the configuration bean fails to be created rather than running
                // without a client.
                logger.error("init restTemplate error, {}", e);
                throw new RuntimeException("init restTemplate error", e);
            }
        } else {
            this.restTemplate = new RestTemplate();
        }
        this.syncProperties = syncProperties;
    }

    /**
     * 获取用户的功能菜单
     */
    public List<Menu> listMyMenu(String systemPath, String userCode, String orgId) {
        // A null or empty system path skips the remote call and returns an empty, modifiable list
        // instead of an error.
        if (StringUtils.isEmpty(systemPath)) {
            return new ArrayList<>();
        }

        Map<String, String> uriVariables = new HashMap<>();

        // The timestamp is whole seconds as a string, so 12345678 ms becomes "12345". The same
        // string feeds both the signing call and the request, so both must use this one value.
        String timestamp = System.currentTimeMillis() / 1000L + "";
        List<String> params = new ArrayList<>();
        params.add(timestamp);
        params.add(userCode);
        params.add(orgId);
        String elearningToken = DjRequestParamsEncry.ecrpty(syncProperties.getElearningToken(), timestamp, params);

        uriVariables.put("elearningToken", elearningToken);
        uriVariables.put("timestamp", timestamp);
        uriVariables.put("userId", userCode);
        uriVariables.put("orgId", orgId);
        // RestTemplate fills the {name} placeholders in the menu URL from this map and encodes the
        // values. With the default error handler, a 4xx or 5xx reply throws before the status
        // check below.
        ResponseEntity<String> response = this.restTemplate.getForEntity(getMenuUrl(systemPath), String.class,
                uriVariables);
        if (response.getStatusCode().is2xxSuccessful()) {
            try {
                ResultBean<List<Menu>> resultBean = objectMapper.readValue(response.getBody(),
                        new TypeReference<ResultBean<List<Menu>>>() {
                        });
                // A code other than 0, or a body that fails to parse, falls through to the
                // exception below. Parse errors are only printed, not rethrown.
                if (resultBean.getCode() == 0) {
                    return resultBean.getData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        throw new RuntimeException(String.format("获取菜单失败, 返回状态: %s, 返回值: %s",
                response.getStatusCodeValue(), response.getBody()));
    }

    /**
     * 获取用户的管理范围
     */
    public List<ResultOrg> listAllScope(String userId, String systemPath) {
        if (StringUtils.isEmpty(systemPath)) {
            return new ArrayList<>();
        }

        Map<String, String> uriVariables = new HashMap<>();

        String timestamp = System.currentTimeMillis() / 1000L + "";
        // This uses the same signing scheme as listMyMenu but with only the timestamp and user ID,
        // which match the placeholders in the scope URL.
        List<String> params = new ArrayList<>();
        params.add(timestamp);
        params.add(userId);
        String elearningToken = DjRequestParamsEncry.ecrpty(syncProperties.getElearningToken(), timestamp, params);


        uriVariables.put("elearningToken", elearningToken);
        uriVariables.put("timestamp", timestamp);
        uriVariables.put("userId", userId);

        ResponseEntity<String> response = this.restTemplate.getForEntity(getScopeUrl(systemPath), String.class,
                uriVariables);
        if (response.getStatusCode().is2xxSuccessful()) {
            try {
                ResultBean<List<ResultOrg>> resultBean = objectMapper.readValue(response.getBody(),
                        new TypeReference<ResultBean<List<ResultOrg>>>() {
                        });
                if (resultBean.getCode() == 0) {
                    return resultBean.getData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        throw new RuntimeException(String.format("获取管理范围失败, 返回状态: %s, 返回值: %s",
                response.getStatusCodeValue(), response.getBody()));
    }

    /**
     * 通过accessToken获取用户身份标识
     */
    public List<UserIdentity> listUserIdentity(String token) {
        // The raw access token is passed as the access_token variable. Unlike the menu and scope
        // calls, no signature is built and the whole URL comes from configuration. The token is
        // therefore sent only if that URL contains an {access_token} placeholder.
        Map<String, String> uriVariables = new HashMap<>();
        uriVariables.put("access_token", token);

        ResponseEntity<String> response = this.restTemplate.getForEntity(syncProperties.getUserIdentityUrl(),
                String.class, uriVariables);
        if (response.getStatusCode().is2xxSuccessful()) {
            try {
                ResultBean<List<UserIdentity>> resultBean = objectMapper.readValue(response.getBody(),
                        new TypeReference<ResultBean<List<UserIdentity>>>() {
                        });
                if (resultBean.getCode() == 0) {
                    return resultBean.getData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        throw new RuntimeException(String.format("获取管理范围失败, 返回状态: %s, 返回值: %s",
                response.getStatusCodeValue(), response.getBody()));
    }

    /**
     * 通过accessToken获取用户身份标识
     */
    public List<UserIdentity> listIdentityNew(String token) {
        // One identity is collected per configured URL, in list order. An empty URL list returns
        // an empty result without any request.
        List<UserIdentity> result = new ArrayList<>();

        Map<String, String> uriVariables = new HashMap<>();
        uriVariables.put("access_token", token);

        for (String url : syncProperties.getUserIdentityNew()) {
            ResponseEntity<String> response = this.restTemplate.getForEntity(url, String.class,
                    uriVariables);
            if (response.getStatusCode().is2xxSuccessful()) {
                try {
                    ResultBean<UserIdentity> resultBean = objectMapper.readValue(response.getBody(),
                            new TypeReference<ResultBean<UserIdentity>>() {
                            });
                    if (resultBean.getCode() == 0) {
                        // A successful reply with null data is skipped, so the result can be
                        // shorter than the URL list.
                        if (resultBean.getData() != null) {
                            result.add(resultBean.getData());
                        }
                        // The continue statement moves on to the next URL. Reaching the throw
                        // below means this URL failed, which aborts the whole call and discards
                        // any identities already collected.
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            throw new RuntimeException(String.format("获取管理范围失败, 返回状态: %s, 返回值: %s",
                    response.getStatusCodeValue(), response.getBody()));
        }
        return result;
    }

    /**
     * Joins the domain name, a slash and the system path, then appends the listAuthorityOrg path.
     * The elearningToken, timestamp and userId placeholders are left for RestTemplate to fill.
     */
    private String getScopeUrl(String systemPath) {
        return syncProperties.getDomainName() + "/" + systemPath +
                "/dispatch/elearningProxy/listAuthorityOrg?elearningToken={elearningToken}&timestamp={timestamp}&userId={userId}";
    }

    /**
     * Builds the URL the same way as getScopeUrl but for getAuthorityMenus, and adds an orgId
     * placeholder.
     */
    private String getMenuUrl(String systemPath) {
        return syncProperties.getDomainName() + "/" + systemPath +
                "/dispatch/elearningProxy/getAuthorityMenus?elearningToken={elearningToken}&timestamp={timestamp}&userId={userId}&orgId={orgId}";
    }

    private HttpComponentsClientHttpRequestFactory generateHttpRequestFactory()
            throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // The default SSL context checks server certificates against the JVM's standard trust
        // store.
        SSLContext sslContext = SSLContexts.createDefault();

        SSLConnectionSocketFactory connectionSocketFactory = new SSLConnectionSocketFactory(sslContext);

        // Both schemes are registered, so the pooled client can also reach plain http URLs such as
        // configured identity URLs.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .register("https", connectionSocketFactory).build();

        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        // Only the total is raised here, and the per-route limit keeps the pool manager's default.
        connectionManager.setMaxTotal(50); // 连接池最大值：50

        HttpClientBuilder httpClientBuilder = HttpClients.custom()
                .setConnectionManager(connectionManager).setConnectionManagerShared(true);

        CloseableHttpClient httpClient = httpClientBuilder.build();

        HttpComponentsClientHttpRequestFactory factory = new HttpComponentsClientHttpRequestFactory();
        factory.setHttpClient(httpClient);

        logger.info("HttpClient采用连接池方式配置，并设置连接池最大值：50");
        System.out.println("HttpClient采用连接池方式配置，并设置连接池最大值：50");
        return factory;
    }
}
