/*
 * Gives a list of CatalogItemModel entries its own named, Serializable type.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import java.io.Serializable;
import java.util.ArrayList;

public class CatalogMaterialModelList extends ArrayList<CatalogItemModel> implements Serializable {
}
