/*
 * Sub-channel definition from BaseDefinitionModel; unknown JSON properties are ignored.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubChannelModel extends BaseDefinitionModel {
}
