/*
 * Models a paged JSON response as plain objects that Gson fills by reflection. The top level holds
 * a data object and a loosely typed rows value, and data carries the paging flag, a total and a
 * list of record items. Values go from JSON into the annotated fields, and the accessors only read
 * or replace them. The one exception is the order-status label, which is worked out from the
 * integer status code on each call and stored in an unannotated field. Every class here implements
 * Serializable, so a parsed instance can pass through Java serialization whole.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson binds these two fields and also any fields declared in BaseResponse, because its reflective
 * adapter walks up the superclass chain. A single parse therefore fills both the shared response
 * fields and this payload.
 */
public class ServiceRecodeEntity extends BaseResponse implements Serializable {
    @SerializedName("data")
    private Data data;
    /**
     * rows is typed Object, so Gson keeps whatever JSON shape arrives. An array becomes an
     * ArrayList, an object becomes a LinkedTreeMap, a number becomes a Double, and JSON null or a
     * missing key leaves null. Callers must check the runtime type before casting.
     */
    @SerializedName("rows")
    private Object rows;

    /**
     * Returns null when the response has no "data" key or it is JSON null. Check for that before
     * reaching into getItems or getTotal.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public static class Data implements Serializable {
        /**
         * The Boolean wrapper lets a missing key stay null, which is different from false. Using
         * it directly in a condition unboxes it and throws NullPointerException when it is null.
         */
        @SerializedName("hasNextPage")
        private Boolean hasNextPage;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * A JSON integer maps straight in. A fractional value such as 12.5 is not truncated;
         * Gson's Integer adapter rejects it with a JsonSyntaxException, which fails the whole
         * parse.
         */
        @SerializedName("total")
        private Integer total;

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        /**
         * Each element of the JSON array becomes one Items instance. An empty array gives an empty
         * list, while null or a missing key leaves this field null.
         */
        @SerializedName("items")
        private List<Items> items;


        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        /**
         * One record in the page. Fields typed Object hold the raw Gson value, and JSON numbers
         * read into Object become Double. For example, a catid of 7 comes back as 7.0, and
         * String.valueOf then gives "7.0" rather than "7".
         */
        public static class Items implements Serializable {
            @SerializedName("createBy")
            private Object createBy;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateBy")
            private Object updateBy;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("remark")
            private Object remark;
            /**
             * "params" maps into the empty Params class, so Gson drops every key inside it. Only
             * whether the object was present or null survives.
             */
            @SerializedName("params")
            private Params params;
            @SerializedName("pageSize")
            private Object pageSize;
            @SerializedName("pageNum")
            private Object pageNum;
            @SerializedName("orderByColumn")
            private Object orderByColumn;
            @SerializedName("isAsc")
            private Object isAsc;
            @SerializedName("id")
            private Integer id;


            @SerializedName("catid")
            private Object catid;
            @SerializedName("catname")
            private Object catname;
            @SerializedName("zt")
            private Object zt;
            @SerializedName("ftime")
            private Object ftime;


            @SerializedName("ddfy")
            private Object ddfy;
            /**
             * Gson's String adapter also accepts a JSON number here and stores its text. An order
             * number sent unquoted still parses into a String.
             */
            @SerializedName("ddh")
            private String ddh;
            /**
             * Stored as text, so an amount of 99.5 arrives as "99.5". Any arithmetic needs an
             * explicit parse, which throws NumberFormatException on non-numeric text.
             */
            @SerializedName("ddze")
            private String ddze;
            /**
             * The integer status code that getStrDDZT switches on. It must be non-null before that
             * getter is called.
             */
            @SerializedName("ddzt")
            private Integer ddzt;
            @SerializedName("shzt")
            private Object shzt;
            @SerializedName("tkzt")
            private Integer tkzt;
            @SerializedName("sfsc")
            private Integer sfsc;
            @SerializedName("gkid")
            private Integer gkid;
            @SerializedName("paytype")
            private Object paytype;
            @SerializedName("shenghezt")
            private String shenghezt;
            @SerializedName("sy")
            private Object sy;
            @SerializedName("img")
            private Object img;
            @SerializedName("tuitime")
            private Object tuitime;
            @SerializedName("username")
            private String username;
            @SerializedName("yewuid")
            private Object yewuid;
            @SerializedName("chufadate")
            private Object chufadate;
            @SerializedName("goodid")
            private Object goodid;
            @SerializedName("diqumc")
            private Object diqumc;
            @SerializedName("fuwuendtime")
            private Object fuwuendtime;
            @SerializedName("fuwustarttime")
            private Object fuwustarttime;
            @SerializedName("shijiendtime")
            private Object shijiendtime;
            /**
             * Integer, so a missing value stays null. Unboxing it into an int throws
             * NullPointerException when it is null.
             */
            @SerializedName("fuwuminite")
            private Integer fuwuminite;
            @SerializedName("kechengid")
            private Integer kechengid;
            @SerializedName("spname")
            private String spname;
            @SerializedName("diqu")
            private String diqu;
            @SerializedName("hexiaosj")
            private Object hexiaosj;
            @SerializedName("spmc")
            private Object spmc;
            @SerializedName("spimg")
            private Object spimg;
            @SerializedName("lx")
            private Integer lx;
            @SerializedName("phone")
            private String phone;
            @SerializedName("fwPhone")
            private Object fwPhone;
            @SerializedName("email")
            private String email;
            @SerializedName("lxAll")
            private Object lxAll;
            @SerializedName("sl")
            private Object sl;
            @SerializedName("danjia")
            private Object danjia;

            @SerializedName("ddbz")
            private String ddbz;
            @SerializedName("xdsj")
            private String xdsj;
            @SerializedName("paytime")
            private Object paytime;


            @SerializedName("nickname")
            private String nickname;
            @SerializedName("headimgurl")
            private String headimgurl;
            @SerializedName("sj")
            private String sj;
            @SerializedName("xopenid")
            private String xopenid;
            @SerializedName("xuhao")
            private Object xuhao;
            @SerializedName("startdate")
            private Object startdate;
            @SerializedName("enddate")
            private Object enddate;

            @SerializedName("gk")
            private Object gk;
            /**
             * With the wildcard, Gson resolves the element type to Object. Each element therefore
             * arrives as a LinkedTreeMap, ArrayList, String, Double or Boolean according to its
             * JSON shape.
             */
            @SerializedName("gkddSps")
            private List<?> gkddSps;

            @SerializedName("path")
            private Object path;
            @SerializedName("fname")
            private Object fname;
            @SerializedName("fimg")
            private Object fimg;
            @SerializedName("price")
            private Object price;
            private String strDDZT;

            @SerializedName("offline")
            private Object offline;

            /**
             * Builds the display label from ddzt, stores it in strDDZT and returns it. For
             * example, ddzt = 2 selects "服务中" (in service), and ddzt = 5 selects "已取消"
             * (cancelled).
             */
            public String getStrDDZT() {

                // The switch unboxes the Integer first. If ddzt is null, this line throws
                // NullPointerException before any case is tested.
                switch (ddzt) {
                    case 0:
                        strDDZT = "未支付";
                        break;
                    case 1:
                        strDDZT = "分配律师中";
                        break;
                    case 2:
                        strDDZT = "服务中";
                        break;
                    // Code 3 gets an empty label, the same result as an unknown code. Callers
                    // cannot tell 3 apart from, say, 7 by this string alone.
                    case 3:
                        strDDZT = "";
                        break;
                    case 4:
                        strDDZT = "已完成";
                        break;
                    case 5:
                        strDDZT = "已取消";
                        break;
                    // Catches every code outside 0 to 5, including negative values, and gives an
                    // empty string.
                    default:
                        strDDZT = "";
                        break;
                }
                // The result is written to the field before it is returned. Later serialization of
                // this object therefore includes the label computed by the last call.
                return strDDZT;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Params getParams() {
                return params;
            }

            public void setParams(Params params) {
                this.params = params;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public Object getPageNum() {
                return pageNum;
            }

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Object getPaytime() {
                return paytime;
            }

            public void setPaytime(Object paytime) {
                this.paytime = paytime;
            }

            public String getXdsj() {
                return xdsj;
            }

            public void setXdsj(String xdsj) {
                this.xdsj = xdsj;
            }

            public String getDdbz() {
                return ddbz;
            }

            public void setDdbz(String ddbz) {
                this.ddbz = ddbz;
            }

            public Object getDdfy() {
                return ddfy;
            }

            public void setDdfy(Object ddfy) {
                this.ddfy = ddfy;
            }

            public String getDdh() {
                return ddh;
            }

            public void setDdh(String ddh) {
                this.ddh = ddh;
            }

            public String getDdze() {
                return ddze;
            }

            public void setDdze(String ddze) {
                this.ddze = ddze;
            }

            public Integer getDdzt() {
                return ddzt;
            }

            /**
             * Changing ddzt does not refresh strDDZT. The stored label stays stale until
             * getStrDDZT is called again.
             */
            public void setDdzt(Integer ddzt) {
                this.ddzt = ddzt;
            }

            public Object getShzt() {
                return shzt;
            }

            public void setShzt(Object shzt) {
                this.shzt = shzt;
            }

            public Integer getTkzt() {
                return tkzt;
            }

            public void setTkzt(Integer tkzt) {
                this.tkzt = tkzt;
            }

            public Integer getSfsc() {
                return sfsc;
            }

            public void setSfsc(Integer sfsc) {
                this.sfsc = sfsc;
            }

            public Integer getGkid() {
                return gkid;
            }

            public void setGkid(Integer gkid) {
                this.gkid = gkid;
            }

            public Object getPaytype() {
                return paytype;
            }

            public void setPaytype(Object paytype) {
                this.paytype = paytype;
            }

            public String getShenghezt() {
                return shenghezt;
            }

            public void setShenghezt(String shenghezt) {
                this.shenghezt = shenghezt;
            }

            public Object getSy() {
                return sy;
            }

            public void setSy(Object sy) {
                this.sy = sy;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getTuitime() {
                return tuitime;
            }

            public void setTuitime(Object tuitime) {
                this.tuitime = tuitime;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public Object getYewuid() {
                return yewuid;
            }

            public void setYewuid(Object yewuid) {
                this.yewuid = yewuid;
            }

            public Object getChufadate() {
                return chufadate;
            }

            public void setChufadate(Object chufadate) {
                this.chufadate = chufadate;
            }

            public Object getGoodid() {
                return goodid;
            }

            public void setGoodid(Object goodid) {
                this.goodid = goodid;
            }

            public Object getDiqumc() {
                return diqumc;
            }

            public void setDiqumc(Object diqumc) {
                this.diqumc = diqumc;
            }

            public Object getFuwuendtime() {
                return fuwuendtime;
            }

            public void setFuwuendtime(Object fuwuendtime) {
                this.fuwuendtime = fuwuendtime;
            }

            public Object getFuwustarttime() {
                return fuwustarttime;
            }

            public void setFuwustarttime(Object fuwustarttime) {
                this.fuwustarttime = fuwustarttime;
            }

            public Object getShijiendtime() {
                return shijiendtime;
            }

            public void setShijiendtime(Object shijiendtime) {
                this.shijiendtime = shijiendtime;
            }

            public Integer getFuwuminite() {
                return fuwuminite;
            }

            public void setFuwuminite(Integer fuwuminite) {
                this.fuwuminite = fuwuminite;
            }

            public Integer getKechengid() {
                return kechengid;
            }

            public void setKechengid(Integer kechengid) {
                this.kechengid = kechengid;
            }

            public Object getCatid() {
                return catid;
            }

            public void setCatid(Object catid) {
                this.catid = catid;
            }

            public Object getCatname() {
                return catname;
            }

            public void setCatname(Object catname) {
                this.catname = catname;
            }

            public String getSpname() {
                return spname;
            }

            public void setSpname(String spname) {
                this.spname = spname;
            }

            public String getDiqu() {
                return diqu;
            }

            public void setDiqu(String diqu) {
                this.diqu = diqu;
            }

            public Object getHexiaosj() {
                return hexiaosj;
            }

            public void setHexiaosj(Object hexiaosj) {
                this.hexiaosj = hexiaosj;
            }

            public Object getSpmc() {
                return spmc;
            }

            public void setSpmc(Object spmc) {
                this.spmc = spmc;
            }

            public Object getSpimg() {
                return spimg;
            }

            public void setSpimg(Object spimg) {
                this.spimg = spimg;
            }

            public Integer getLx() {
                return lx;
            }

            public void setLx(Integer lx) {
                this.lx = lx;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public Object getLxAll() {
                return lxAll;
            }

            public void setLxAll(Object lxAll) {
                this.lxAll = lxAll;
            }

            public Object getSl() {
                return sl;
            }

            public void setSl(Object sl) {
                this.sl = sl;
            }

            public Object getDanjia() {
                return danjia;
            }

            public void setDanjia(Object danjia) {
                this.danjia = danjia;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public String getXopenid() {
                return xopenid;
            }

            public void setXopenid(String xopenid) {
                this.xopenid = xopenid;
            }

            public Object getXuhao() {
                return xuhao;
            }

            public void setXuhao(Object xuhao) {
                this.xuhao = xuhao;
            }

            public Object getStartdate() {
                return startdate;
            }

            public void setStartdate(Object startdate) {
                this.startdate = startdate;
            }

            public Object getEnddate() {
                return enddate;
            }

            public void setEnddate(Object enddate) {
                this.enddate = enddate;
            }

            public Object getGk() {
                return gk;
            }

            public void setGk(Object gk) {
                this.gk = gk;
            }

            /**
             * The list holds raw Gson values, not typed records. Each element must be cast,
             * usually to Map, after checking its type.
             */
            public List<?> getGkddSps() {
                return gkddSps;
            }

            public void setGkddSps(List<?> gkddSps) {
                this.gkddSps = gkddSps;
            }

            public Object getPath() {
                return path;
            }

            public void setPath(Object path) {
                this.path = path;
            }

            public Object getFname() {
                return fname;
            }

            public void setFname(Object fname) {
                this.fname = fname;
            }

            public Object getFimg() {
                return fimg;
            }

            public void setFimg(Object fimg) {
                this.fimg = fimg;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getZt() {
                return zt;
            }

            public void setZt(Object zt) {
                this.zt = zt;
            }

            public Object getFtime() {
                return ftime;
            }

            public void setFtime(Object ftime) {
                this.ftime = ftime;
            }

            public Object getOffline() {
                return offline;
            }

            public void setOffline(Object offline) {
                this.offline = offline;
            }

            public Object getImgs() {
                return imgs;
            }

            public void setImgs(Object imgs) {
                this.imgs = imgs;
            }

            public Object getFwPhone() {
                return fwPhone;
            }

            public void setFwPhone(Object fwPhone) {
                this.fwPhone = fwPhone;
            }

            /**
             * Declared after its accessors, but Gson binds by the "imgs" key, so the position of
             * the field does not change parsing.
             */
            @SerializedName("imgs")
            private Object imgs;

            /**
             * Has no fields, so Java serialization of it succeeds trivially, and Gson maps any
             * "params" object into it with all keys discarded. Adding annotated fields here is
             * what would keep those keys.
             */
            public static class Params implements Serializable {

            }

        }


    }


}
