/*
 * Fetches the user codes that hold the given positions in an organization from a module's remote
 * position-user endpoint. It selects the module by orgCode, signs the joined position names, the
 * org ID and a seconds timestamp with the token, and sends them as GET parameters. It returns the
 * data array of the JSON reply. No exception is caught, so lookup, network and parse errors all
 * reach the caller.
 */
package com.calrenor.pd.elearning.biz.positionuser;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.pd.elearning.biz.boe.properties.BoeModule;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.boe.util.RequestParamsEncry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BoePositionUserService {

    @Autowired
    private BoeProperties boeProperties;

    public String[] getPositionUsers(String moduleCode, String[] positionName, String boeOrgId) {
        // A module code with no matching orgCode makes get() throw NoSuchElementException.
        BoeModule boeModule = boeProperties.getModules().stream()
                .filter((item) -> item.getOrgCode().equals(moduleCode)).findFirst().get();
        String url = String.format(
                "%s%s%s",
                boeProperties.getDomainName(),
                boeModule.getModuleUrlPrefix(),
                boeProperties.getPositionUserAddress());
        String timestamp = System.currentTimeMillis() / 1000 + "";
        List<String> paramList = new ArrayList<>();
        // The positions are joined for signing only, so {"A","B"} signs as "A,B". The list order
        // is names, org ID, timestamp.
        paramList.add(String.join(",", positionName));
        paramList.add(boeOrgId);
        paramList.add(timestamp);
        String ecrpty = RequestParamsEncry.ecrpty(boeProperties.getElearningToken(), timestamp, paramList);
        Map<String, Object> paramMap = ParamMap.create()
                .set("elearningToken", ecrpty)
                .set("positionName", positionName)
                .set("orgId", boeOrgId)
                .set("timestamp", timestamp)
                .toMap();
        String response = HttpUtil.get(url, paramMap);
        PositionUserResponse positionUserResponse = JSONUtil.toBean(response, PositionUserResponse.class);
        return positionUserResponse.getData();
    }
}
