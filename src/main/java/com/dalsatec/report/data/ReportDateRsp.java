/*
 * Response body whose payload is a list of strings; getData returns the stored list itself, or
 * null.
 */
package com.dalsatec.report.data;

import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

public final class ReportDateRsp extends BaseRsp {
   private ArrayList<String> data;

   public final ArrayList<String> getData() {
      return this.data;
   }
}
