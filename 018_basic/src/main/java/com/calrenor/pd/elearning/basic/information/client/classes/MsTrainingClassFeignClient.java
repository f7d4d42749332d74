package com.calrenor.pd.elearning.basic.information.client.classes;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The training class service (ms-classes) as the information side uses it: learning points for a
 * user's action, and a QR code image saved as a file.
 */
@FeignClient(name = "ms-classes", url = "${client.ms-classes}")
public interface MsTrainingClassFeignClient {

    /**
     * Gives the user the points of an action (type e.g. "ZX" information, action e.g. "LL" read).
     */
    @RequestMapping(value = "/workbench/points/addPoints", method = RequestMethod.POST)
    void addPoints(@RequestParam(value = "type") String type,
                   @RequestParam(value = "action") String action,
                   @RequestParam(value = "userID") String userID,
                   @RequestParam(value = "businessID", required = false) String businessID,
                   @RequestParam(value = "businessName", required = false) String businessName);

    /**
     * Saves the QR code of the content and answers its file id.
     */
    @RequestMapping(value = "/workbench/qrCode/saveBasicQrCode", method = RequestMethod.POST)
    String saveBasicQrCode(@RequestParam(value = "content") String content);
}
