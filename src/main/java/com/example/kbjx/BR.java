/*
 * Integer ids for data-binding variables, where _all (0) stands for every variable.
 */
package com.example.kbjx;

public class BR {
  public static final int _all = 0;

  public static final int list = 3;

  public static final int signUpCoachData = 2;

  public static final int signUpSchoolData = 4;

  public static final int studentsData = 1;
}
