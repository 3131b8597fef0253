/*
 * Request carrying a page index and a page size as strings, both set by the constructor.
 */
package com.dalsatec.android.v3.data;

import com.lorlerex.network.RealBaseReq;

public class PageIndexPageSizeReq extends RealBaseReq{
   public String pageIndex;
   public String pageSize;
   public PageIndexPageSizeReq(String pageIndex,String pageSize){
      this.pageIndex=pageIndex;
      this.pageSize=pageSize;
   }

}
