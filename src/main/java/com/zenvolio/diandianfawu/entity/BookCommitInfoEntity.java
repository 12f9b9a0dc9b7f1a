/*
 * Models a JSON response whose data object carries a long list of record fields, which Gson fills
 * through the SerializedName keys. BookCommitInfoEntity adds only the data member on top of
 * BaseResponse. Data holds every record field with a plain getter and setter and no logic or
 * validation. The declared Java types decide how Gson reads each value: String, Integer and List
 * fields are converted, while Object fields keep whatever generic form Gson builds. Params is an
 * empty nested type, so a params object is accepted but none of its contents are kept.
 */
package com.zenvolio.diandianfawu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also fills any fields declared in BaseResponse from the same top-level object, so this
 * class only needs to add data.
 */
public class BookCommitInfoEntity extends BaseResponse {
    /**
     * Stays null when the response has no data key or sends data as null, so getData() must be
     * checked before reading record fields.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Returns the stored reference, so changes made through the Data setters are seen by every
     * holder of this entity.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole record; passing null makes later getData() calls return null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so creating it needs no enclosing BookCommitInfoEntity instance; having no declared
     * constructor, it has the implicit no-argument one.
     */
    public static class Data {

        /**
         * Declared as Object, so Gson keeps the raw JSON form. By default a number becomes a
         * Double (7 reads as 7.0), a string a String, an object a map and an array a list, so the
         * type must be checked before casting.
         */
        @SerializedName("createBy")
        private Object createBy;
        /**
         * Keys are fixed by SerializedName, so a Java field can be renamed without changing the
         * JSON key it reads, while editing the string changes which key is read.
         */
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("updateBy")
        private Object updateBy;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("remark")
        private Object remark;
        /**
         * Params declares no fields, so a params object such as {"a":1} becomes an empty Params
         * and its keys are dropped; a null or missing key leaves this null.
         */
        @SerializedName("params")
        private Params params;
        /**
         * pageSize and pageNum are Object like most fields here, so a value of 10 comes back as
         * the Double 10.0, not an Integer.
         */
        @SerializedName("pageSize")
        private Object pageSize;
        @SerializedName("pageNum")
        private Object pageNum;
        @SerializedName("orderByColumn")
        private Object orderByColumn;
        @SerializedName("isAsc")
        private Object isAsc;
        /**
         * Integer, not int, so a missing key leaves null rather than 0; a JSON value such as 12.5
         * cannot be narrowed and makes parsing fail, while 12.0 reads as 12.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("paytime")
        private Object paytime;
        @SerializedName("xdsj")
        private Object xdsj;
        /**
         * String fields also accept JSON numbers and booleans as text, so 99.5 is stored as "99.5"
         * and true as "true".
         */
        @SerializedName("ddbz")
        private String ddbz;
        @SerializedName("ddfy")
        private Object ddfy;
        @SerializedName("ddh")
        private String ddh;
        @SerializedName("ddze")
        private String ddze;
        /**
         * Like the other Integer fields (sfsc, gkid, kechengid, lx), it is boxed and may be null,
         * so unboxing it into an int throws NullPointerException when the key was absent.
         */
        @SerializedName("ddzt")
        private Integer ddzt;
        @SerializedName("shzt")
        private Object shzt;
        @SerializedName("tkzt")
        private Object tkzt;
        @SerializedName("sfsc")
        private Integer sfsc;
        @SerializedName("gkid")
        private Integer gkid;
        @SerializedName("paytype")
        private Object paytype;
        @SerializedName("shenghezt")
        private Object shenghezt;
        @SerializedName("sy")
        private Object sy;
        /**
         * img is a String while imgs further down is an Object, so a JSON array under imgs arrives
         * as a list but under img makes parsing fail.
         */
        @SerializedName("img")
        private String img;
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
        @SerializedName("fuwuminite")
        private Object fuwuminite;
        @SerializedName("kechengid")
        private Integer kechengid;
        @SerializedName("catid")
        private Object catid;
        @SerializedName("catname")
        private Object catname;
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
        /**
         * phone and email are kept as text exactly as sent, including digits given as a JSON
         * number.
         */
        @SerializedName("phone")
        private String phone;
        @SerializedName("email")
        private String email;
        @SerializedName("lxAll")
        private Object lxAll;
        @SerializedName("sl")
        private Object sl;
        @SerializedName("danjia")
        private Object danjia;
        @SerializedName("nickname")
        private Object nickname;
        @SerializedName("headimgurl")
        private Object headimgurl;
        @SerializedName("sj")
        private Object sj;
        @SerializedName("xopenid")
        private Object xopenid;
        @SerializedName("xuhao")
        private Object xuhao;
        @SerializedName("startdate")
        private Object startdate;
        @SerializedName("enddate")
        private Object enddate;
        @SerializedName("gk")
        private Object gk;
        /**
         * List<?> leaves the element type open, so Gson reads each element as it would an Object
         * field: an object element becomes a map, a number a Double.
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
        @SerializedName("zt")
        private Object zt;
        @SerializedName("ftime")
        private Object ftime;
        @SerializedName("offline")
        private Object offline;
        @SerializedName("imgs")
        private Object imgs;
        /**
         * As an Object, a numeric fwPhone such as 12345678901 becomes a Double whose toString is
         * 1.2345678901E10, not its digits.
         */
        @SerializedName("fwPhone")
        private Object fwPhone;

        /**
         * Getters and setters in Data only read or write the matching field; none converts, copies
         * or checks values, so an Object getter hands back Gson's raw form.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * May return null when the key was absent, even though Params itself holds nothing to
         * read.
         */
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

        /**
         * Returns the boxed value; comparing two ids with == compares references, so equals is
         * needed once values leave the cached range of -128 to 127.
         */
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

        public Object getXdsj() {
            return xdsj;
        }

        public void setXdsj(Object xdsj) {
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

        /**
         * Hands back the text exactly as received, so "99.50" and "99.5" are different strings.
         */
        public String getDdze() {
            return ddze;
        }

        public void setDdze(String ddze) {
            this.ddze = ddze;
        }

        public Integer getDdzt() {
            return ddzt;
        }

        public void setDdzt(Integer ddzt) {
            this.ddzt = ddzt;
        }

        public Object getShzt() {
            return shzt;
        }

        public void setShzt(Object shzt) {
            this.shzt = shzt;
        }

        public Object getTkzt() {
            return tkzt;
        }

        public void setTkzt(Object tkzt) {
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

        public Object getShenghezt() {
            return shenghezt;
        }

        public void setShenghezt(Object shenghezt) {
            this.shenghezt = shenghezt;
        }

        public Object getSy() {
            return sy;
        }

        public void setSy(Object sy) {
            this.sy = sy;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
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

        public Object getFuwuminite() {
            return fuwuminite;
        }

        public void setFuwuminite(Object fuwuminite) {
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

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(Object headimgurl) {
            this.headimgurl = headimgurl;
        }

        public Object getSj() {
            return sj;
        }

        public void setSj(Object sj) {
            this.sj = sj;
        }

        public Object getXopenid() {
            return xopenid;
        }

        public void setXopenid(Object xopenid) {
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
         * Returns the list Gson built or the one passed to setGkddSps, not a copy, so changes
         * through it affect this record.
         */
        public List<?> getGkddSps() {
            return gkddSps;
        }

        /**
         * Stores the given reference, so later changes to the caller's list show up here too.
         */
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

        /**
         * Whatever Gson built for imgs: a list for a JSON array, a String for a string, or null.
         */
        public Object getImgs() {
            return imgs;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public Object getFwPhone() {
            return fwPhone;
        }

        /**
         * Accepts any Object, so nothing stops storing a type that code reading getFwPhone does
         * not expect.
         */
        public void setFwPhone(Object fwPhone) {
            this.fwPhone = fwPhone;
        }

        /**
         * Empty body: Gson matches no keys to it, so every member of the incoming params object is
         * skipped.
         */
        public static class Params {
        }
    }
}
