/*
 * Loads a retail catalogue through three chained requests, shows it in a single-tab pager, and can
 * render it as a PDF that is saved in the public Downloads folder and opened in a viewer.
 * getCatalogProducts fills catalogList and the pager, then starts getNonCustomerData, which fills
 * keys and descriptionList from the hierarchy list and starts getMaterials. The getMaterials
 * callback runs prepareData, which groups the material maps into catalogMaterialsArray by first
 * hierarchy id. downloadPdf reads keys, descriptionList and catalogMaterialsArray at the same
 * index, so all three must be filled before the PDF button is used. Each request calls
 * changeConfiguration with the catalog URL before it starts and with the application URL again in
 * its callbacks, and every step shares the one progressDialog field.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CatalogueAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.RetailFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.YBPCallbackPdf;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogMaterialModelList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogMaterialsModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.TestModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.YBPSingleton;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCatalogProducts;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetMaterials;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetNonCustomerData;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.AbsRestConnection;
import com.ixtenia.yabimutils.rest.RestConnectionConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Holds the single RetailFragment that getCatalogProducts adds for the one "Perakende" tab.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Catalogue items parsed from the catalogMaterials array. prepareData uses their ids to look
     * up products, and donwloadPdf only starts a PDF when this list is non-empty.
     */
    List<CatalogMaterialsModel> catalogList = new ArrayList<>();
    /**
     * The full set requested when storage access is missing, so the prompt also asks for camera
     * and audio, even though only the two storage entries are checked.
     */
    private static String[] PERMISSIONS_STORAGE = {

            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
    };
    private int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Shared by the loading chain and the PDF download. Each path that ends, fails or throws
     * dismisses whichever dialog was last shown.
     */
    ProgressDialog progressDialog;
    TestModel selectedCatalog = null;
    CatalogItemModel catalogItemModel;
    CatalogMaterialModelList catalogMaterialModelList;
    List<JSONObject> productList = new ArrayList<>();
    List<JSONObject> hierList = new ArrayList<>();

    ArrayList<JSONObject> catalogProducts = new ArrayList<>();
    /**
     * One map per material JSON object, in the order materialList holds them.
     */
    ArrayList<HashMap<String, Object>> materailDataList = new ArrayList<>();
    /**
     * One description per hierarchy entry, so index i belongs to the i-th element of keys.
     */
    List<String> descriptionList = new ArrayList<>();

    /**
     * Raw product JSON values for the catalogue ids that appear as keys of productListObject.
     */
    List<Object> materialList = new ArrayList<>();

    CatalogMaterialsModel catalogMaterialsModel;
    List<CatalogMaterialsModel> prepareDataList = new ArrayList<>();
    JSONObject productListObject;
    JSONObject hierObject;


    /**
     * Hierarchy ids from hierarchyList. Their iteration order fixes the index used by
     * descriptionList and catalogMaterialsArray.
     */
    Set<String> keys;
    List<CatalogItemModel> prepareCatalogItemList = new ArrayList<>();
    List<List<CatalogMaterialsModel>> catalogMaterialsList = new ArrayList<>();
    /**
     * Element j is the list of materials whose firstHierarchyId equals the j-th key. downloadPdf
     * indexes it in step with keys.
     */
    Object[] catalogMaterialsArray = null;

    ImageButton btnPdf;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);

        Toolbar toolbar = findViewById(R.id.toolbar);
        btnPdf = findViewById(R.id.btnPdf);

        toolbar.setNavigationOnClickListener(v -> finish());
        setSupportActionBar(toolbar);

        catalogMaterialModelList = new CatalogMaterialModelList();

        // Starts the loading chain. The progress dialog it opens is dismissed at the end of
        // prepareData, or when a request of the chain fails.
        getCatalogProducts();

        btnPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donwloadPdf();


            }
        });


    }


    /**
     * Handles the PDF button. When read or write permission is missing, verifyStoragePermissions
     * only starts the system prompt and returns false, so nothing is downloaded and the user must
     * tap again after granting.
     */
    public void donwloadPdf() {


        if (verifyStoragePermissions(CatalogActivity.this)) {

            try {
                // An empty catalogList means the first request has not produced items, so no
                // request is made.
                if (catalogList != null && catalogList.size() > 0) {
                    downloadPdf();
                }


            } catch (Exception e) {
                // A throw inside downloadPdf can happen after it has switched to the catalog URL
                // and shown the dialog, so both are undone here.
                e.printStackTrace();
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
            }
            if (ActivityCompat.checkSelfPermission(CatalogActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(CatalogActivity.this, "Gerekli izinleri vermeniz gerekiyor.", Toast.LENGTH_SHORT).show();

            }

        }
    }


    /**
     * Called from the getMaterials success callback once productListObject is set. It reads keys,
     * so the hierarchy data must be present. The lists it fills are fields that are appended to
     * and never cleared here.
     */
    public void prepareData() throws JSONException {

        catalogItemModel = new CatalogItemModel();
        catalogMaterialsModel = new CatalogMaterialsModel();

        for (int i = 0; i < catalogList.size(); i++) {
            // getJSONObject throws JSONException when a catalogue id is not a key of productsList.
            // The exception leaves this method and reaches the catch in getMaterials, which
            // dismisses the dialog.
            catalogProducts.add(productListObject.getJSONObject(catalogList.get(i).getId()));

        }

        for (int i = 0; i < catalogList.size(); i++) {


            // Scans every key of productsList for each catalogue item. An item is added once per
            // matching key, so a catalogue id listed twice adds its product twice.
            if (productListObject.keys().hasNext()) {
                Iterator<String> iter = productListObject.keys();

                while (iter.hasNext()) {

                    if (catalogList.get(i).getId().equals(iter.next())) {
                        materialList.add(productListObject.get(catalogList.get(i).getId()));
                    }


                }


            }

        }

        try {

            for (int i = 0; i < materialList.size(); i++) {
                ObjectMapper mapper = new ObjectMapper();
                // Jackson builds a LinkedHashMap for a Map target, which is a HashMap subclass, so
                // the cast succeeds.
                HashMap<String, Object> wordData = (HashMap<String, Object>) mapper.readValue(materialList.get(i).toString(), new TypeReference<Map<String, Object>>() {
                });
                materailDataList.add(wordData);
            }


            // Group the materials by their first hierarchy id, one list per hierarchy key
            for (int j = 0; j < keys.size(); j++) {
                prepareDataList = new ArrayList<>();


                for (int i = 0; i < materailDataList.size(); i++) {
                    catalogMaterialsModel = new CatalogMaterialsModel();
                    // Compares against the j-th key in set order. For example, keys H1, H2 with
                    // materials m1 (H1), m2 (H2) and m3 (H1) give [[m1, m3], [m2]].
                    if (materailDataList.get(i).get("firstHierarchyId").equals(keys.toArray()[j])) {


                        catalogMaterialsModel.setId(String.valueOf(materailDataList.get(i).get("id")));
                        catalogMaterialsModel.setDescription(String.valueOf(materailDataList.get(i).get("description")));
                        catalogMaterialsModel.setDefinition(String.valueOf(materailDataList.get(i).get("definition")));
                        catalogMaterialsModel.setFirstHierarchyId(String.valueOf(materailDataList.get(i).get("firstHierarchyId")));
                        catalogMaterialsModel.setProductInfo(materailDataList.get(i).get("productInfo"));
                        catalogMaterialsModel.setImages(materailDataList.get(i).get("images"));

                        prepareDataList.add(catalogMaterialsModel);

                    }


                }
                catalogMaterialsList.add(j, prepareDataList);
                // Rebuilt after every key, so after the loop it holds one list per key in key
                // order.
                catalogMaterialsArray = catalogMaterialsList.toArray(new Object[catalogMaterialsList.size()]);
            }


            // The last step of the loading chain, which closes the dialog opened by
            // getCatalogProducts.
            progressDialog.dismiss();
            Log.i("prepareData: ", String.valueOf(catalogProducts));

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so the fifth day of
     * the third month gives 5.3. followed by the year.
     */
    public static String getTodayDate() {
        Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR);
    }

    /**
     * Rebuilds the same path that writeResponseBodyToDisk wrote, so both must agree on the name
     * format. A second call on the same day overwrites and reopens the same file.
     */
    public void openPDF() {
        File file = null;

        String pdfName = "PERAKENDE-" + getTodayDate() + ".pdf";
        String extstore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfName;
        file = new File(extstore);
        try {
            progressDialog.dismiss();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for the app that covers the
            // Downloads path. Otherwise this throws and the catch shows the cannot_open message,
            // as it also does when no activity handles application/pdf.
            Uri uri = FileProvider.getUriForFile(CatalogActivity.this, "com.ixtenia.dijital.saha.dijitalsahayonetici.provider", file);
            i.setDataAndType(uri, "application/pdf");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(CatalogActivity.this, R.string.cannot_open, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the grouped catalogue to the PDF service. The base URL stays on the catalog URL until
     * one of the three callbacks switches it back.
     */
    private void downloadPdf() {

        changeConfiguration(SahaApplication.getInstance().getResources().getString(R.string.CATALOG_URL));
        progressDialog = ProgressDialog.show(this, "", "Lütfen Bekleyiniz...", true, false);

        Gson gson = new GsonBuilder().create();


        // Fixed to the same catalogue id "100" that getCatalogProducts requests.
        selectedCatalog = new TestModel();

        selectedCatalog.setDescription("PERAKENDE");
        selectedCatalog.setId("100");


        catalogMaterialModelList = new CatalogMaterialModelList();
        // Index i pairs the i-th hierarchy key with descriptionList.get(i) and
        // catalogMaterialsArray[i]. If either is shorter than keys, the lookup throws and the
        // exception reaches the catch in donwloadPdf.
        for (int i = 0; i < keys.size(); i++) {
            catalogItemModel = new CatalogItemModel();
            catalogItemModel.setId(String.valueOf(keys.toArray()[i]));

            catalogItemModel.setDescription(descriptionList.get(i));
            catalogItemModel.setProducts(catalogMaterialsArray[i]);
            catalogMaterialModelList.add(i, catalogItemModel);
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "web");
        params.put("catalog", gson.toJsonTree(selectedCatalog).getAsJsonObject());
        // getAsJsonArray requires CatalogMaterialModelList to serialize as a JSON array.
        params.put("catalogMaterials", gson.toJsonTree(catalogMaterialModelList).getAsJsonArray());

        // The params passed to init form the body that catalogPdf sends.
        YBPSingleton.init(params, this);

        YBPSingleton.getInstance().getYBPRemoteApi().catalogPdf(new YBPCallbackPdf<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody responseBody) {

                changeConfiguration(SahaApplication.getInstance().getUrl());

                // The file is written before it is opened. On a failed write the dialog is closed
                // here, because openPDF, which also closes it, is not reached.
                if (writeResponseBodyToDisk(responseBody)) {
                    try {
                        openPDF();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                } else {
                    progressDialog.dismiss();
                    Toast.makeText(CatalogActivity.this, R.string.cannot_open, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
                Log.i("", "");
                Toast.makeText(CatalogActivity.this, "Bu dosyayı açmak için PDF okuyucu bulunamadı.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatusError(String statusErrorJson) {
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
                Log.i("", "");
            }
        });


    }


    /**
     * The third request of the chain, started from the getNonCustomerData callback.
     */
    public void getMaterials() {


        changeConfiguration(SahaApplication.getInstance().getResources().getString(R.string.CATALOG_URL));

        syncWithResult(new GetMaterials(), new IRestResult() {
            @Override
            public void onSuccess(String value) {
                try {

                    changeConfiguration(SahaApplication.getInstance().getUrl());
                    JSONObject myResponse = new JSONObject(value);
                    JSONObject materials = myResponse.getJSONObject("products");


                    // products.productsList maps each product id to its product object.
                    // prepareData looks up catalogue ids in it.
                    productListObject = materials.getJSONObject("productsList");

                    productList.add(productListObject);


                    ObjectMapper mapper = new ObjectMapper();
                    // convert JSON string to Map
                    HashMap<String, Object> wordData = (HashMap<String, Object>) mapper.readValue(productListObject.toString(), new TypeReference<Map<String, Object>>() {
                    });


                    // Runs inside the try, so a JSONException or a runtime error from prepareData
                    // is caught below and closes the dialog.
                    prepareData();


                    Log.i("onSuccess: ", String.valueOf(productList));


                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(String value, int statusCode) {
                Log.i("onSuccess: ", String.valueOf(value));
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
            }
        });

    }

    /**
     * The second request of the chain. It reads user.hierarchyList, whose keys become the tab
     * groups of the PDF.
     */
    public void getNonCustomerData() {
        changeConfiguration(SahaApplication.getInstance().getResources().getString(R.string.CATALOG_URL));

        syncWithResult(new GetNonCustomerData(), new IRestResult() {
            @Override
            public void onSuccess(String value) {
                changeConfiguration(SahaApplication.getInstance().getUrl());
                try {
                    JSONObject myResponse = new JSONObject(value);
                    JSONObject myHierarchys = myResponse.getJSONObject("user");
                    hierObject = myHierarchys.getJSONObject("hierarchyList");

                    hierList.add(hierObject);
                    Log.i("onSuccess: ", String.valueOf(hierList));


                    // The keys and descriptionList filled below in this callback are read by
                    // prepareData and downloadPdf.
                    getMaterials();

                    ObjectMapper mapper = new ObjectMapper();
                    // convert JSON string to Map
                    HashMap<String, Object> wordData = (HashMap<String, Object>) mapper.readValue(hierObject.toString(), new TypeReference<Map<String, Object>>() {
                    });

                    // keySet is a live view of wordData, and values() iterates in the same order,
                    // so the loop below lines descriptions up with keys.
                    keys = wordData.keySet();

                    String value1 = wordData.values().toArray()[0].toString();


                    for (int i = 0; i < wordData.size(); i++) {
                        Gson gson = new Gson();
                        JSONObject hieObject = new JSONObject(gson.toJson(wordData.values().toArray()[i])); // serialize
                        HashMap<String, Object> hiMap = (HashMap<String, Object>) mapper.readValue(hieObject.toString(), new TypeReference<Map<String, Object>>() {
                        });
                        // Takes the second value of each hierarchy entry's map as that key's
                        // description. An entry with fewer than two fields throws here, and the
                        // catch closes the dialog.
                        descriptionList.add(String.valueOf(hiMap.values().toArray()[1]));

                    }


                    Log.i("", "");

                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(String value, int statusCode) {
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
            }
        });

    }


    /**
     * Copies the response into Downloads/PERAKENDE-<date>.pdf and returns true only after a full
     * copy and flush. Any IOException, including one from close, yields false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {

            String pdfName = "PERAKENDE-" + getTodayDate() + ".pdf";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // The body is streamed through a 4096-byte buffer, so the whole PDF never sits in
                // memory at once.
                byte[] fileReader = new byte[4096];

                // Permissions are checked again because they can be revoked between the tap and
                // the response. Without them the body is closed unread.
                if (verifyStoragePermissions(CatalogActivity.this)) {
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(file);

                    while (true) {
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        // read may return fewer bytes than the buffer holds, so only the first
                        // read bytes are written.
                        outputStream.write(fileReader, 0, read);

                    }

                    // The finally block then closes both streams, and the true result still stands
                    // unless close throws.
                    outputStream.flush();
                    return true;

                } else {
                    body.close();
                    Toast.makeText(CatalogActivity.this, "Gerekli izinleri vermeniz gerekiyor.", Toast.LENGTH_SHORT).show();
                }

                return false;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Entry point of the loading chain. It shows the progress dialog that the later steps and
     * their failure paths dismiss.
     */
    public void getCatalogProducts() {
        changeConfiguration(SahaApplication.getInstance().getResources().getString(R.string.CATALOG_URL));

        progressDialog = ProgressDialog.show(this, "", "Lütfen Bekleyiniz...", true, false);

        // Asks for catalogue "100" with an empty first argument.
        syncWithResult(new GetCatalogProducts("", "100"), new IRestResult() {
            @Override
            public void onSuccess(String value) {
                changeConfiguration(SahaApplication.getInstance().getUrl());

                try {
                    JsonNode response = MyObjectMapper.GetInsance().readTree(value);

                    // The response must contain a catalogMaterials array. If that field is absent,
                    // response.get returns null, the resulting exception is caught below, and the
                    // chain stops.
                    catalogList = MyObjectMapper.GetInsance().readValue(response.get("catalogMaterials").toString(), new TypeReference<List<CatalogMaterialsModel>>() {
                    });
                    viewPager = findViewById(R.id.viewPager);
                    tabLayout = findViewById(R.id.tabLayout);
                    tabLayout.setupWithViewPager(viewPager);

                    List<String> categories = new ArrayList<>();
                    categories.add("Perakende");
                    // The pager is built only after the list is parsed, so the fragment receives
                    // the loaded items.
                    fragments.add(RetailFragment.getInstance(catalogList));
                    viewPager.setAdapter(new CatalogueAdapter(getSupportFragmentManager(), categories, fragments));
                    viewPager.setOffscreenPageLimit(1);

                    // The next request starts only after the pager is set up, so a failure here
                    // leaves the first tab shown with no PDF data.
                    getNonCustomerData();

                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(String value, int statusCode) {
                changeConfiguration(SahaApplication.getInstance().getUrl());
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Returns true only when read and write storage are both already granted. Otherwise it asks
     * with request code 1 and returns false at once, because the system prompt answers
     * asynchronously.
     */
    public boolean verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int readPermission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );

            return false;
        }

        return true;
    }



}
