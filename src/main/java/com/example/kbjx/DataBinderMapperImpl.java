/*
 * Turns Android layout resource ids into their data binding classes and translates between
 * root-view tags, layout ids and binding variable names. A binding request takes the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number, switches on that number, checks that
 * the view's tag is the exact "layout/<name>_0" string for that layout, and only then constructs
 * the matching binding class. getLayoutId does the reverse, from a tag string to a resource id,
 * via InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are
 * filled once in static initializers and only read afterwards, so calls need no ordering.
 */
package com.example.kbjx;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.kbjx.databinding.ActivityBalanceBindingImpl;
import com.example.kbjx.databinding.ActivityBaseBindingImpl;
import com.example.kbjx.databinding.ActivityBecomeCoachBindingImpl;
import com.example.kbjx.databinding.ActivityBindPhoneBindingImpl;
import com.example.kbjx.databinding.ActivityDrawerLayoutBindingImpl;
import com.example.kbjx.databinding.ActivityEditInfoBindingImpl;
import com.example.kbjx.databinding.ActivityFindPasswordBindingImpl;
import com.example.kbjx.databinding.ActivityLoginBindingImpl;
import com.example.kbjx.databinding.ActivityMainBindingImpl;
import com.example.kbjx.databinding.ActivityMyCoachBindingImpl;
import com.example.kbjx.databinding.ActivityMySchoolBindingImpl;
import com.example.kbjx.databinding.ActivityMySignUpBindingImpl;
import com.example.kbjx.databinding.ActivityMyStudentsBindingImpl;
import com.example.kbjx.databinding.ActivityPayBindingImpl;
import com.example.kbjx.databinding.ActivityPersonBindingImpl;
import com.example.kbjx.databinding.ActivityRechargeBindingImpl;
import com.example.kbjx.databinding.ActivityRegistBindingImpl;
import com.example.kbjx.databinding.ActivitySelectPointBindingImpl;
import com.example.kbjx.databinding.ActivityStudentDetailBindingImpl;
import com.example.kbjx.databinding.DrawerLayoutBindingImpl;
import com.example.kbjx.databinding.FragmentBaseBindingImpl;
import com.example.kbjx.databinding.FragmentCoachBindingImpl;
import com.example.kbjx.databinding.FragmentDrivingSchoolBindingImpl;
import com.example.kbjx.databinding.FragmentSignUpCoachBindingImpl;
import com.example.kbjx.databinding.FragmentSignUpSchoolBindingImpl;
import com.example.kbjx.databinding.ItemBalanceBindingImpl;
import com.example.kbjx.databinding.ItemLabelPongjiaBindingImpl;
import com.example.kbjx.databinding.ItemMyStudentsBindingImpl;
import com.example.kbjx.databinding.ItemPingjiaBindingImpl;
import com.example.kbjx.databinding.ItemSignUpCoachBindingImpl;
import com.example.kbjx.databinding.ItemSignUpSchoolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lookups must stay in step for every layout: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and an InnerLayoutIdLookup
 * entry with the same tag. A layout missing from the first table is silently treated as unknown
 * rather than reported.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 31 and are used only as switch keys. None may be 0,
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "layout
   * not handled here".
   */
  private static final int LAYOUT_ACTIVITYBALANCE = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBECOMECOACH = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYDRAWERLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYEDITINFO = 6;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYCOACH = 10;

  private static final int LAYOUT_ACTIVITYMYSCHOOL = 11;

  private static final int LAYOUT_ACTIVITYMYSIGNUP = 12;

  private static final int LAYOUT_ACTIVITYMYSTUDENTS = 13;

  private static final int LAYOUT_ACTIVITYPAY = 14;

  private static final int LAYOUT_ACTIVITYPERSON = 15;

  private static final int LAYOUT_ACTIVITYRECHARGE = 16;

  private static final int LAYOUT_ACTIVITYREGIST = 17;

  private static final int LAYOUT_ACTIVITYSELECTPOINT = 18;

  private static final int LAYOUT_ACTIVITYSTUDENTDETAIL = 19;

  private static final int LAYOUT_DRAWERLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTBASE = 21;

  /**
   * The constants carry no meaning beyond identity, so renumbering is harmless only if each stays
   * unique, positive and keeps its own case.
   */
  private static final int LAYOUT_FRAGMENTCOACH = 22;

  private static final int LAYOUT_FRAGMENTDRIVINGSCHOOL = 23;

  private static final int LAYOUT_FRAGMENTSIGNUPCOACH = 24;

  private static final int LAYOUT_FRAGMENTSIGNUPSCHOOL = 25;

  private static final int LAYOUT_ITEMBALANCE = 26;

  private static final int LAYOUT_ITEMLABELPONGJIA = 27;

  private static final int LAYOUT_ITEMMYSTUDENTS = 28;

  private static final int LAYOUT_ITEMPINGJIA = 29;

  private static final int LAYOUT_ITEMSIGNUPCOACH = 30;

  /**
   * Highest local number, equal to the count of layouts; a new layout would take 32 and must be
   * added to the table below and to the switch.
   */
  private static final int LAYOUT_ITEMSIGNUPSCHOOL = 31;

  /**
   * The constructor argument is only an initial capacity matching the 31 entries; the array grows
   * if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Keys are the app's R.layout ids and values the local numbers, so R.layout.activity_pay maps
    // to 14 and selects the LAYOUT_ACTIVITYPAY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_coach, LAYOUT_ACTIVITYBECOMECOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_layout, LAYOUT_ACTIVITYDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coach, LAYOUT_ACTIVITYMYCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_school, LAYOUT_ACTIVITYMYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sign_up, LAYOUT_ACTIVITYMYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_students, LAYOUT_ACTIVITYMYSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_point, LAYOUT_ACTIVITYSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_detail, LAYOUT_ACTIVITYSTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_school, LAYOUT_FRAGMENTDRIVINGSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_coach, LAYOUT_FRAGMENTSIGNUPCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_school, LAYOUT_FRAGMENTSIGNUPSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_pongjia, LAYOUT_ITEMLABELPONGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_students, LAYOUT_ITEMMYSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pingjia, LAYOUT_ITEMPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_coach, LAYOUT_ITEMSIGNUPCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_school, LAYOUT_ITEMSIGNUPSCHOOL);
  }

  /**
   * Builds the binding for one root view, or returns null when layoutId is not listed here. Ids
   * from other modules look up as 0 and fall through, so a caller can treat null as "not handled
   * by this mapper".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields the SparseIntArray default 0, which fails the check below
    // and skips the tag test entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view of a handled layout that carries no tag is
      // treated as a hard error instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 31 has a case, so a positive value always either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        // The tag must equal the literal exactly. For a view inflated from activity_balance the
        // expected tag is "layout/activity_balance_0", which returns ActivityBalanceBindingImpl.
        // Any other value, including a non-String tag since equals then returns false, throws.
        case  LAYOUT_ACTIVITYBALANCE: {
          if("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          // Mismatches throw rather than return null, because the id says the layout belongs here
          // and a wrong tag means the view is not that layout's root.
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMECOACH: {
          if("layout/activity_become_coach_0".equals(tag)) {
            return new ActivityBecomeCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWERLAYOUT: {
          if("layout/activity_drawer_layout_0".equals(tag)) {
            return new ActivityDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_login gives 8, and tag "layout/activity_login_0"
        // returns ActivityLoginBindingImpl. A tag of "layout/activity_login_1" would throw, since
        // only the _0 form is accepted.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOACH: {
          if("layout/activity_my_coach_0".equals(tag)) {
            return new ActivityMyCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCHOOL: {
          if("layout/activity_my_school_0".equals(tag)) {
            return new ActivityMySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSIGNUP: {
          if("layout/activity_my_sign_up_0".equals(tag)) {
            return new ActivityMySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTUDENTS: {
          if("layout/activity_my_students_0".equals(tag)) {
            return new ActivityMyStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_students is invalid. Received: " + tag);
        }
        // Same pattern for activity_pay, local number 14; the constructor receives the caller's
        // component unchanged.
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOINT: {
          if("layout/activity_select_point_0".equals(tag)) {
            return new ActivitySelectPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTDETAIL: {
          if("layout/activity_student_detail_0".equals(tag)) {
            return new ActivityStudentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_detail is invalid. Received: " + tag);
        }
        // drawer_layout has its own number, 20, separate from activity_drawer_layout (5), and the
        // two tag strings differ, so each root view matches only its own case.
        case  LAYOUT_DRAWERLAYOUT: {
          if("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACH: {
          if("layout/fragment_coach_0".equals(tag)) {
            return new FragmentCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGSCHOOL: {
          if("layout/fragment_driving_school_0".equals(tag)) {
            return new FragmentDrivingSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCOACH: {
          if("layout/fragment_sign_up_coach_0".equals(tag)) {
            return new FragmentSignUpCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSCHOOL: {
          if("layout/fragment_sign_up_school_0".equals(tag)) {
            return new FragmentSignUpSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_school is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule; the tag check runs each time a binding is created for
        // an inflated item view.
        case  LAYOUT_ITEMBALANCE: {
          if("layout/item_balance_0".equals(tag)) {
            return new ItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELPONGJIA: {
          if("layout/item_label_pongjia_0".equals(tag)) {
            return new ItemLabelPongjiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_pongjia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSTUDENTS: {
          if("layout/item_my_students_0".equals(tag)) {
            return new ItemMyStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_students is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINGJIA: {
          if("layout/item_pingjia_0".equals(tag)) {
            return new ItemPingjiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pingjia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUPCOACH: {
          if("layout/item_sign_up_coach_0".equals(tag)) {
            return new ItemSignUpCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_up_coach is invalid. Received: " + tag);
        }
        // Last case, local number 31; a new layout needs a case added after it with its own tag
        // string.
        case  LAYOUT_ITEMSIGNUPSCHOOL: {
          if("layout/item_sign_up_school_0".equals(tag)) {
            return new ItemSignUpSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_up_school is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this mapper does not know.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Null or empty arrays return null at once. For
   * a known layout only the first view's tag is checked, and every path that does not throw
   * returns null, so no binding is ever built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id. A null tag or a tag missing from the table
   * returns 0. For example "layout/item_balance_0" returns R.layout.item_balance.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that class, so its map is built on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly would throw
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id, or null when the id has no entry, since
   * SparseArray.get gives null for missing keys. Id 1 gives "studentsData", while 5 or any
   * negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list with a new base adapters mapper instance, so nothing
   * is cached or shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built when it is first used, which happens on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 is a starting size only; five ids are stored, 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all", separate from the four named variables at ids 1 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "studentsData");
      sKeys.put(2, "signUpCoachData");
      sKeys.put(3, "list");
      sKeys.put(4, "signUpSchoolData");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key must match the string tested in the
   * corresponding case character for character, or getLayoutId and getDataBinder will disagree
   * about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string, with capacity 31; its default load factor makes it
     * resize once while the 31 entries go in, which is harmless.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values are the app's R.layout ids, so a tag taken from a view can be turned back into the
      // id that getDataBinder expects as input.
      sKeys.put("layout/activity_balance_0", com.example.kbjx.R.layout.activity_balance);
      sKeys.put("layout/activity_base_0", com.example.kbjx.R.layout.activity_base);
      sKeys.put("layout/activity_become_coach_0", com.example.kbjx.R.layout.activity_become_coach);
      sKeys.put("layout/activity_bind_phone_0", com.example.kbjx.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_drawer_layout_0", com.example.kbjx.R.layout.activity_drawer_layout);
      sKeys.put("layout/activity_edit_info_0", com.example.kbjx.R.layout.activity_edit_info);
      sKeys.put("layout/activity_find_password_0", com.example.kbjx.R.layout.activity_find_password);
      sKeys.put("layout/activity_login_0", com.example.kbjx.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.example.kbjx.R.layout.activity_main);
      sKeys.put("layout/activity_my_coach_0", com.example.kbjx.R.layout.activity_my_coach);
      sKeys.put("layout/activity_my_school_0", com.example.kbjx.R.layout.activity_my_school);
      sKeys.put("layout/activity_my_sign_up_0", com.example.kbjx.R.layout.activity_my_sign_up);
      sKeys.put("layout/activity_my_students_0", com.example.kbjx.R.layout.activity_my_students);
      sKeys.put("layout/activity_pay_0", com.example.kbjx.R.layout.activity_pay);
      sKeys.put("layout/activity_person_0", com.example.kbjx.R.layout.activity_person);
      sKeys.put("layout/activity_recharge_0", com.example.kbjx.R.layout.activity_recharge);
      sKeys.put("layout/activity_regist_0", com.example.kbjx.R.layout.activity_regist);
      sKeys.put("layout/activity_select_point_0", com.example.kbjx.R.layout.activity_select_point);
      sKeys.put("layout/activity_student_detail_0", com.example.kbjx.R.layout.activity_student_detail);
      // Kept distinct from "layout/activity_drawer_layout_0" above, since one key per tag string
      // is required for lookups to resolve to the right layout.
      sKeys.put("layout/drawer_layout_0", com.example.kbjx.R.layout.drawer_layout);
      sKeys.put("layout/fragment_base_0", com.example.kbjx.R.layout.fragment_base);
      sKeys.put("layout/fragment_coach_0", com.example.kbjx.R.layout.fragment_coach);
      sKeys.put("layout/fragment_driving_school_0", com.example.kbjx.R.layout.fragment_driving_school);
      sKeys.put("layout/fragment_sign_up_coach_0", com.example.kbjx.R.layout.fragment_sign_up_coach);
      sKeys.put("layout/fragment_sign_up_school_0", com.example.kbjx.R.layout.fragment_sign_up_school);
      sKeys.put("layout/item_balance_0", com.example.kbjx.R.layout.item_balance);
      sKeys.put("layout/item_label_pongjia_0", com.example.kbjx.R.layout.item_label_pongjia);
      sKeys.put("layout/item_my_students_0", com.example.kbjx.R.layout.item_my_students);
      sKeys.put("layout/item_pingjia_0", com.example.kbjx.R.layout.item_pingjia);
      sKeys.put("layout/item_sign_up_coach_0", com.example.kbjx.R.layout.item_sign_up_coach);
      // Last entry; the total must stay equal to the count in INTERNAL_LAYOUT_ID_LOOKUP so that
      // every layout can be found in both directions.
      sKeys.put("layout/item_sign_up_school_0", com.example.kbjx.R.layout.item_sign_up_school);
    }
  }
}
