/*
 * Checks the project's binding classes against its layouts under Robolectric. For each of the 31
 * layout ids it derives the expected class name from the resource name, inflates the layout
 * through DataBindingUtil, and checks the class, that every public view or nested binding field is
 * set, and that binding an already inflated root gives the same class. A second test fills two
 * item bindings with beans and reads the TextView texts back.
 */
package com.example.kbjx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.kbjx.BR;
import com.example.kbjx.R;
import com.example.kbjx.bean.MySignUpSchoolBean;
import com.example.kbjx.bean.MyStudentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hand-written binding layer: every layout inflates into its binding with all views found, and items show their beans. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Because every layout is listed by hand, a new layout is checked only once it is added here
     * and the count below is raised.
     */
    private static final int[] LAYOUTS = {R.layout.activity_balance, R.layout.activity_base, R.layout.activity_become_coach,
            R.layout.activity_bind_phone, R.layout.activity_drawer_layout, R.layout.activity_edit_info,
            R.layout.activity_find_password, R.layout.activity_login, R.layout.activity_main, R.layout.activity_my_coach,
            R.layout.activity_my_school, R.layout.activity_my_sign_up, R.layout.activity_my_students, R.layout.activity_pay,
            R.layout.activity_person, R.layout.activity_recharge, R.layout.activity_regist, R.layout.activity_select_point,
            R.layout.activity_student_detail, R.layout.drawer_layout, R.layout.fragment_base, R.layout.fragment_coach,
            R.layout.fragment_driving_school, R.layout.fragment_sign_up_coach, R.layout.fragment_sign_up_school,
            R.layout.item_balance, R.layout.item_label_pongjia, R.layout.item_my_students, R.layout.item_pingjia,
            R.layout.item_sign_up_coach, R.layout.item_sign_up_school};

    /**
     * Wrapped in AppTheme so layouts that use theme attributes inflate as they do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * A parent lets each inflation take its root layout params, while attachToParent false keeps
     * every root out of it.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // Guards the list's length of 31.
        assertEquals(31, LAYOUTS.length);
        for (int id : LAYOUTS) {
            String name = context.getResources().getResourceEntryName(id);
            StringBuilder cls = new StringBuilder(getClass().getPackage().getName()).append('.');
            // activity_bind_phone becomes com.example.kbjx.databinding.ActivityBindPhone, to which
            // "BindingImpl" is appended below; the package is this test's own.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            // The layout name is the assertion message, so a failure names the layout.
            assertEquals(name, cls + "BindingImpl", binding.getClass().getName());
            assertViewsFound(name, binding);
            // the layout's root tag leads back to the same binding class
            assertEquals(name, binding.getClass(), DataBindingUtil.bind(inflater.inflate(id, parent, false)).getClass());
        }
    }

    private static void assertViewsFound(String name, ViewDataBinding binding) throws Exception {
        // getFields gives public fields only, inherited ones included; fields that are neither
        // views nor bindings are skipped.
        for (Field f : binding.getClass().getFields()) {
            if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
            Object value = f.get(binding);
            assertNotNull(name + "." + f.getName(), value);
            // Included layouts appear as nested bindings and are checked recursively, with a
            // dotted path such as activity_main.field in the failure message.
            if (value instanceof ViewDataBinding) assertViewsFound(name + "." + f.getName(), (ViewDataBinding) value);
        }
    }

    @Test
    public void itemsShowTheirBeans() {
        MyStudentBean.ListBean student = new MyStudentBean.ListBean();
        student.setName("李明");
        student.setYear(20);
        student.setTrade("IT");
        student.setJob("程序员");
        student.setAddress("北京市朝阳区");
        ItemMyStudentsBinding item = DataBindingUtil.inflate(inflater, R.layout.item_my_students, parent, false);
        // executePendingBindings applies the bean at once; without it the bound values would only
        // be applied on a later frame.
        item.setStudentsData(student);
        item.executePendingBindings();
        // The expected texts include "20岁", so a year of 20 must be shown with that suffix.
        assertTrue(texts(item.getRoot()).containsAll(Arrays.asList("李明", "20岁", "IT", "程序员", "北京市朝阳区")));

        MySignUpSchoolBean.ListBean school = new MySignUpSchoolBean.ListBean();
        school.setSchoolname("东方驾校");
        school.setAlladdress("北京市海淀区");
        school.setMoney("3800.00");
        school.setCreatetime("2019-05-01");
        school.setPaystatus("已支付");
        ItemSignUpSchoolBinding signUp = DataBindingUtil.inflate(inflater, R.layout.item_sign_up_school, parent, false);
        // setVariable returns true only when the binding declares that variable, so this also
        // checks that the BR id belongs to this layout.
        assertTrue(signUp.setVariable(BR.signUpSchoolData, school));
        signUp.executePendingBindings();
        // The pay status is read from its named field payStatus, not merely found among the texts.
        assertEquals("已支付", signUp.payStatus.getText().toString());
        assertTrue(texts(signUp.getRoot()).containsAll(Arrays.asList("东方驾校", "北京市海淀区", "3800.00", "2019-05-01")));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Any TextView subclass counts, and texts are gathered depth-first in child order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
