package com.calrenor.pd.elearning.basic.ouser.user.client;

import com.calrenor.kcloud.core.json.JsonObject;

/**
 * The answer of another service's endpoint as a Feign client reads it: code, message and data
 * (the same shape as the JSON answers of this service, so callers may hold it as a JsonObject).
 */
public class FeignDate<T> extends JsonObject<T> {
}
