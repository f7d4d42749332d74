/*
 * Exposes a SOAP operation that checks a login name and password against stored login users and
 * answers with the string "1" or "0". The XML request is unmarshalled into UserXmlModel and its
 * Base64 fields are decoded, with the password also MD5-hashed. A fixed marker value in the
 * validate field gates the lookup, and the password is then compared with BCrypt against the
 * LoginUserService record.
 */
package com.calrenor.pd.elearning.basic.ouser.user.validate.eximbank.impl;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserXmlModel;

import java.io.StringReader;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * 用户名密码校验接口
 *
 *
 */
@WebService(serviceName = "validateUserWebservice")
public class ValidateUserWebservice {

    /**
     * BCryptPasswordEncoder，密码加密器
     */
    BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();

    @WebMethod
    public String validateUsernamePwd(@WebParam(name = "xml") String xml) {
        try {
            UserXmlModel user = (UserXmlModel) xmlToObjectList(xml, UserXmlModel.class);
            // Decoding must come before the marker check below, because every field arrives
            // Base64-encoded.
            decryptBASE64ToUserBean(user);
            if (!"eximbank".equals(user.getValidate())) {
                return "0";
            }
            LoginUserService loginUserService = SpringBeanUtils.getBean(LoginUserService.class);
            LoginUser loginUser = loginUserService.getLoginUserByUserName(user.getLoginname());
            boolean haveUser = false;
            // The password compared here is the MD5 hex of the decoded text, so stored passwords
            // must be BCrypt hashes of that hex string; an unknown login name yields null and
            // fails.
            if (loginUser != null && encoder.matches(user.getPassword(), loginUser.getPasswd())) {
                haveUser = true;
            }
            if (!haveUser) {
                return "0";
            }
            return "1";
        } catch (Exception e) {
            // Any parse, decode or lookup failure is answered with "0", the same answer as bad
            // credentials.
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * xml数据转为javabean数据
     *
     * @param xml 接口请求参数xml字符串
     * @param cls xml数据需要填充javabean对象
     * @return 转成功javabean
     * @throws JAXBException 转换失败抛出异常
     */
    private Object xmlToObjectList(String xml, Class<?> cls) throws JAXBException {
        JAXBContext context = JAXBContext.newInstance(cls);
        XMLInputFactory xif = XMLInputFactory.newInstance();
        // External entities and DTD support are turned off on the stream reader before parsing.
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        XMLStreamReader xsr = null;
        //去掉换行符和制表符
        xml = xml.replace("\n", "").replace("\t", "");
        try {
            xsr = xif.createXMLStreamReader(new StringReader(xml));
        } catch (XMLStreamException e) {
            e.printStackTrace();
        }
        Unmarshaller unmarshaller = context.createUnmarshaller();
        return unmarshaller.unmarshal(xsr);
    }

    /**
     * 解码用户信息BASE64值
     *
     * @param user UserBean对象
     */
    private void decryptBASE64ToUserBean(UserXmlModel user) throws Exception {
        // The Base64 bytes become a String in the platform default charset before hashing.
        user.setPassword(new String(Base64.decodeBase64(user.getPassword())));
        user.setPassword(DigestUtils.md5Hex(user.getPassword()));
        user.setLoginname(new String(Base64.decodeBase64(user.getLoginname())));
        user.setValidate(new String(Base64.decodeBase64(user.getValidate())));

    }
}
