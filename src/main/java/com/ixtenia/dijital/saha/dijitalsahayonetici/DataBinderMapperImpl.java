/*
 * Maps layout resource ids and view tag strings to the binding classes for 27 layouts, and maps
 * binding-variable ids to their names. A bind request first turns the resource id into a local
 * number from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * names the same layout before building the matching binding. Two nested holder classes keep the
 * tag-to-id and id-to-name tables, each filled once on first use. Lookups that find nothing return
 * null or 0 instead of throwing, and collectDependencies supplies one further mapper from the data
 * binding library.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ActivityCustomerDetailBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.AnnualAggrementItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ExistOrNotItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ExistOrNotItemDetailBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentChangePasswordBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerButtomSheetBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerInfoBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerShareBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentDutyBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentLoginBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentSalesReportBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentScoreBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentUkaReportBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FreshnessDetailItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.InsertItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerMapBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerProductBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerSearchBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerVisitBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemDutyBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemDutySentBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemIHaveDoneBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemNewsFromFieldBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ProductItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ReportItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.RouteItemBindingImpl;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.TaskListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every method reads only the static tables, and any two instances
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key, so 0 is left to mean that a resource id belongs to none of these layouts; each number
   * must stay unique and match exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 1;

  private static final int LAYOUT_ANNUALAGGREMENTITEM = 2;

  private static final int LAYOUT_EXISTORNOTITEM = 3;

  private static final int LAYOUT_EXISTORNOTITEMDETAIL = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMERBUTTOMSHEET = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMERINFO = 7;

  private static final int LAYOUT_FRAGMENTCUSTOMERSHARE = 8;

  private static final int LAYOUT_FRAGMENTDUTY = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTSALESREPORT = 11;

  private static final int LAYOUT_FRAGMENTSCORE = 12;

  private static final int LAYOUT_FRAGMENTUKAREPORT = 13;

  private static final int LAYOUT_FRESHNESSDETAILITEM = 14;

  private static final int LAYOUT_INSERTITEM = 15;

  private static final int LAYOUT_ITEMCUSTOMERMAP = 16;

  private static final int LAYOUT_ITEMCUSTOMERPRODUCT = 17;

  private static final int LAYOUT_ITEMCUSTOMERSEARCH = 18;

  private static final int LAYOUT_ITEMCUSTOMERVISIT = 19;

  private static final int LAYOUT_ITEMDUTY = 20;

  private static final int LAYOUT_ITEMDUTYSENT = 21;

  private static final int LAYOUT_ITEMIHAVEDONE = 22;

  private static final int LAYOUT_ITEMNEWSFROMFIELD = 23;

  private static final int LAYOUT_PRODUCTITEM = 24;

  private static final int LAYOUT_REPORTITEM = 25;

  private static final int LAYOUT_ROUTEITEM = 26;

  private static final int LAYOUT_TASKLISTITEM = 27;

  /**
   * Resource id to local number, with 27 entries, one per constant above; a layout put here
   * without a matching case in the switch would fall through it and get null from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys come from R.layout and are read when the class is loaded; each key pairs with the
    // constant whose name matches the layout file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annual_aggrement_item, LAYOUT_ANNUALAGGREMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exist_or_not_item, LAYOUT_EXISTORNOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exist_or_not_item_detail, LAYOUT_EXISTORNOTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_buttom_sheet, LAYOUT_FRAGMENTCUSTOMERBUTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_info, LAYOUT_FRAGMENTCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_share, LAYOUT_FRAGMENTCUSTOMERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duty, LAYOUT_FRAGMENTDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_report, LAYOUT_FRAGMENTSALESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uka_report, LAYOUT_FRAGMENTUKAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freshness_detail_item, LAYOUT_FRESHNESSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insert_item, LAYOUT_INSERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_map, LAYOUT_ITEMCUSTOMERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_product, LAYOUT_ITEMCUSTOMERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_search, LAYOUT_ITEMCUSTOMERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_visit, LAYOUT_ITEMCUSTOMERVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty, LAYOUT_ITEMDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty_sent, LAYOUT_ITEMDUTYSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_have_done, LAYOUT_ITEMIHAVEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_from_field, LAYOUT_ITEMNEWSFROMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_item, LAYOUT_ROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
  }

  /**
   * Builds the binding for one root view of a known layout; returns null for layouts outside this
   * table and throws when the view's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the platform resource id into 1..27; for example R.layout.fragment_login yields 10,
    // and any id not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table get 0 and go straight to the null return, leaving the view untouched.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties it to a concrete layout file; it is read only after the
      // id is known to be one of these layouts.
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a RuntimeException, so it is never reported as
      // a tag mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout path with suffix _0, and builds the
      // binding for that layout from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String for
          // another layout, simply fails the test; for example a view tagged
          // "layout/item_duty_sent_0" passed with R.layout.item_duty reaches the throw below.
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          // Throwing here instead of returning null stops a binding for one layout from being
          // attached to a view inflated from another; the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        // The remaining cases repeat this pattern and differ only in the tag literal, the layout
        // name and the binding class.
        case  LAYOUT_ANNUALAGGREMENTITEM: {
          if ("layout/annual_aggrement_item_0".equals(tag)) {
            return new AnnualAggrementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for annual_aggrement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXISTORNOTITEM: {
          if ("layout/exist_or_not_item_0".equals(tag)) {
            return new ExistOrNotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exist_or_not_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXISTORNOTITEMDETAIL: {
          if ("layout/exist_or_not_item_detail_0".equals(tag)) {
            return new ExistOrNotItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exist_or_not_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERBUTTOMSHEET: {
          if ("layout/fragment_customer_buttom_sheet_0".equals(tag)) {
            return new FragmentCustomerButtomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_buttom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERINFO: {
          if ("layout/fragment_customer_info_0".equals(tag)) {
            return new FragmentCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSHARE: {
          if ("layout/fragment_customer_share_0".equals(tag)) {
            return new FragmentCustomerShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUTY: {
          if ("layout/fragment_duty_0".equals(tag)) {
            return new FragmentDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duty is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_login becomes 10 at the lookup and lands here; with tag
        // "layout/fragment_login_0" the binding is built, and any other tag throws.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESREPORT: {
          if ("layout/fragment_sales_report_0".equals(tag)) {
            return new FragmentSalesReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORE: {
          if ("layout/fragment_score_0".equals(tag)) {
            return new FragmentScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUKAREPORT: {
          if ("layout/fragment_uka_report_0".equals(tag)) {
            return new FragmentUkaReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uka_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESHNESSDETAILITEM: {
          if ("layout/freshness_detail_item_0".equals(tag)) {
            return new FreshnessDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freshness_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSERTITEM: {
          if ("layout/insert_item_0".equals(tag)) {
            return new InsertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insert_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMAP: {
          if ("layout/item_customer_map_0".equals(tag)) {
            return new ItemCustomerMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERPRODUCT: {
          if ("layout/item_customer_product_0".equals(tag)) {
            return new ItemCustomerProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERSEARCH: {
          if ("layout/item_customer_search_0".equals(tag)) {
            return new ItemCustomerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERVISIT: {
          if ("layout/item_customer_visit_0".equals(tag)) {
            return new ItemCustomerVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTY: {
          if ("layout/item_duty_0".equals(tag)) {
            return new ItemDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYSENT: {
          if ("layout/item_duty_sent_0".equals(tag)) {
            return new ItemDutySentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIHAVEDONE: {
          if ("layout/item_i_have_done_0".equals(tag)) {
            return new ItemIHaveDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_i_have_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFROMFIELD: {
          if ("layout/item_news_from_field_0".equals(tag)) {
            return new ItemNewsFromFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_from_field is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEITEM: {
          if ("layout/route_item_0".equals(tag)) {
            return new RouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_item is invalid. Received: " + tag);
        }
        // Local number 27 is the highest; the switch has a case for each of 1 through 27, and each
        // case either returns or throws.
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to no local number; null tells the caller that this mapper
    // does not own the layout.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view throws a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether or not the layout is known, so no binding is
    // built from a view array.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag back into its resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the table is built on
    // the first call rather than when this class loads; for example "layout/route_item_0" gives
    // R.layout.route_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check that maps
    // a miss to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id; for example 17 gives "item" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..35, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: here a single mapper from the data binding library's
   * base adapters package, built fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a nested static class it is initialized only when sKeys is
   * first read, and only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 35 are dense and each appears once; the size hint 36 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Names are case-sensitive, so "passWord" at 19 and "password" at 20 below are two distinct
      // ids with separate entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "commentDate");
      sKeys.put(3, "commentPerson");
      sKeys.put(4, "commentPersonTitle");
      sKeys.put(5, "commentScore");
      sKeys.put(6, "commentVisible");
      sKeys.put(7, "controller");
      sKeys.put(8, "customerIcon");
      sKeys.put(9, "customerName");
      sKeys.put(10, "duty");
      sKeys.put(11, "endDateStr");
      sKeys.put(12, "exist");
      sKeys.put(13, "existDetail");
      sKeys.put(14, "general");
      sKeys.put(15, "image");
      sKeys.put(16, "insertVisible");
      sKeys.put(17, "item");
      sKeys.put(18, "name");
      sKeys.put(19, "passWord");
      sKeys.put(20, "password");
      sKeys.put(21, "performanceVisible");
      sKeys.put(22, "photoList");
      sKeys.put(23, "photoTaken");
      sKeys.put(24, "product");
      sKeys.put(25, "progress");
      sKeys.put(26, "saveButtonEnable");
      sKeys.put(27, "score");
      sKeys.put(28, "scoreDesc");
      sKeys.put(29, "scoreInt");
      sKeys.put(30, "scoreText");
      sKeys.put(31, "scoreVisible");
      sKeys.put(32, "startDateStr");
      sKeys.put(33, "task");
      sKeys.put(34, "thumbnail");
      sKeys.put(35, "userName");
    }
  }

  /**
   * Holder for the tag-to-id table, read only by getLayoutId and built lazily in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 27 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact tag string
     * that the switch in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys and values must stay in step with the switch and INTERNAL_LAYOUT_ID_LOOKUP: a tag
      // listed here but not there yields an id for which getDataBinder returns null.
      sKeys.put("layout/activity_customer_detail_0", R.layout.activity_customer_detail);
      sKeys.put("layout/annual_aggrement_item_0", R.layout.annual_aggrement_item);
      sKeys.put("layout/exist_or_not_item_0", R.layout.exist_or_not_item);
      sKeys.put("layout/exist_or_not_item_detail_0", R.layout.exist_or_not_item_detail);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_customer_buttom_sheet_0", R.layout.fragment_customer_buttom_sheet);
      sKeys.put("layout/fragment_customer_info_0", R.layout.fragment_customer_info);
      sKeys.put("layout/fragment_customer_share_0", R.layout.fragment_customer_share);
      sKeys.put("layout/fragment_duty_0", R.layout.fragment_duty);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_sales_report_0", R.layout.fragment_sales_report);
      sKeys.put("layout/fragment_score_0", R.layout.fragment_score);
      sKeys.put("layout/fragment_uka_report_0", R.layout.fragment_uka_report);
      sKeys.put("layout/freshness_detail_item_0", R.layout.freshness_detail_item);
      sKeys.put("layout/insert_item_0", R.layout.insert_item);
      sKeys.put("layout/item_customer_map_0", R.layout.item_customer_map);
      sKeys.put("layout/item_customer_product_0", R.layout.item_customer_product);
      sKeys.put("layout/item_customer_search_0", R.layout.item_customer_search);
      sKeys.put("layout/item_customer_visit_0", R.layout.item_customer_visit);
      sKeys.put("layout/item_duty_0", R.layout.item_duty);
      sKeys.put("layout/item_duty_sent_0", R.layout.item_duty_sent);
      sKeys.put("layout/item_i_have_done_0", R.layout.item_i_have_done);
      sKeys.put("layout/item_news_from_field_0", R.layout.item_news_from_field);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/report_item_0", R.layout.report_item);
      sKeys.put("layout/route_item_0", R.layout.route_item);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
    }
  }
}
