/*
 * Response for a single product lookup: data holds one ProductByIdData with the product's name,
 * price, icon, service period and contact details, all as Strings. ProductByIdData is a non-static
 * inner class, so each instance belongs to an enclosing GetProductByIdRsp.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class GetProductByIdRsp extends BaseRsp {

    /**
     * Null until set, so callers must check it before reading any product field.
     */
    public ProductByIdData data;

    public ProductByIdData getData() {
        return data;
    }

    public void setData(ProductByIdData data) {
        this.data = data;
    }

    /**
     * As an inner class it cannot be created with new unless an outer GetProductByIdRsp instance
     * is at hand, as in rsp.new ProductByIdData().
     */
    public class ProductByIdData implements Serializable {
        /**
         * "continued": "一年",
         * "endServiceTime": "1658995200",
         * "icon": "img/J1.png",
         * "price": "2",
         * "productId": "f253bfdb-6bd2-4481-b096-bde9ba00bd0b",
         * "productName": "“居安护理”业务服务2023-07-28",
         * "startServiceTime": "1658318400",
         */
        public String address;                 //服务详细地址
        /**
         * The sample shows continued as descriptive text rather than digits, so it should not be
         * parsed as a number.
         */
        public String continued;               //持续时间
        /**
         * Start and end times are digit strings in the sample; compare them after parsing, because
         * string order matches numeric order only at equal length, and "999" sorts after "1000".
         */
        public String endServiceTime;          //服务结束时间
        public String icon;                    //业务图片
        public String phone;                   //联系电话
        /**
         * Price is text too, so a value like "2" must be parsed before any sum or comparison.
         */
        public String price;                   //业务价格
        public String productId;               //业务ID
        public String productName;             //业务名称
        public String startServiceTime;        //服务开始时间
        public String userName;                //联系人

        public String getAddress() {
            return address;
        }

        public String getContinued() {
            return continued;
        }

        public String getEndServiceTime() {
            return endServiceTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getStartServiceTime() {
            return startServiceTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContinued(String continued) {
            this.continued = continued;
        }

        public void setEndServiceTime(String endServiceTime) {
            this.endServiceTime = endServiceTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setStartServiceTime(String startServiceTime) {
            this.startServiceTime = startServiceTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
