package com.calrenor.pd.elearning.basic.resource.resource.web.json;

/**
 * @Entity com.calrenor.pd.elearning.basic.resource.resource.web.json.IncreasePreviewNumRespones
 */
public class IncreasePreviewNumRespones{
}
