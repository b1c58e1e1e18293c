/*
 * Carries per-platform app version and update settings plus an occasion toggle, filled by Gson
 * from a settings JSON object. Android, IOS and Web each have the same four fields: current
 * version, mandatory version, mandatory type and an update-active flag. The class makes no
 * comparison or decision itself. Its getters and setters only read and write fields, so comparing
 * versions is left to whoever reads the object.
 */
package com.q8.flowers.app.core.data.response.home;

import com.google.gson.annotations.SerializedName;

public class AppSettingsResponse {

    /**
     * Versions stay as raw strings exactly as the server sends them and nothing here parses them;
     * as strings "1.10" sorts before "1.9", so a plain string comparison does not put versions in
     * order.
     */
    @SerializedName("AndroidCurrentAppVersion")
    private String AndroidCurrentAppVersion;
    @SerializedName("AndroidMandatoryAppVersion")
    private String AndroidMandatoryAppVersion;
    /**
     * The mandatory type is an int whose codes are not interpreted in this class; when the key is
     * missing Gson leaves the primitive at 0, which looks the same as an explicit 0 from the
     * server.
     */
    @SerializedName("AndroidMandatoryType")
    private int AndroidMandatoryType;
    /**
     * A missing AndroidUpdateActive key leaves this false, so an absent key reads the same as
     * updates being switched off.
     */
    @SerializedName("AndroidUpdateActive")
    private boolean AndroidUpdateActive;
    /**
     * The IOS fields mirror the Android block key for key and get the same defaults when absent.
     */
    @SerializedName("IOSCurrentAppVersion")
    private String IOSCurrentAppVersion;
    @SerializedName("IOSMandatoryAppVersion")
    private String IOSMandatoryAppVersion;
    @SerializedName("IOSMandatoryType")
    private int IOSMandatoryType;
    @SerializedName("IOSUpdateActive")
    private boolean IOSUpdateActive;
    /**
     * The Web fields follow the same pattern again, with the key prefix Web.
     */
    @SerializedName("WebCurrentAppVersion")
    private String WebCurrentAppVersion;
    @SerializedName("WebMandatoryAppVersion")
    private String WebMandatoryAppVersion;
    @SerializedName("WebMandatoryType")
    private int WebMandatoryType;
    @SerializedName("WebUpdateActive")
    private boolean WebUpdateActive;

    /**
     * The field names are spelled occaison while this key is OccasionActive; Gson matches only the
     * annotation string, so renaming the field has no effect on parsing, but editing the string
     * changes which key is read.
     */
    @SerializedName("OccasionActive")
    private boolean occaisonActive;
    /**
     * This key is itself spelled OccaisonClickId, unlike OccasionActive above; each string must
     * match the server's key exactly, and a missing key leaves the ID at 0.
     */
    @SerializedName("OccaisonClickId")
    private int occaisonClickID;



    public boolean isAndroidUpdateActive(){
        return this.AndroidUpdateActive;
    }
    public String getAndroidCurrentAppVersion(){
        return this.AndroidCurrentAppVersion;
    }
    public String getAndroidMandatoryAppVersion(){
        return this.AndroidMandatoryAppVersion;
    }
    public int getAndroidMandatoryType(){
        return this.AndroidMandatoryType;
    }
    public boolean isIOSUpdateActive(){
        return this.IOSUpdateActive;
    }
    public String getIOSCurrentAppVersion(){
        return this.IOSCurrentAppVersion;
    }
    public String getIOSMandatoryAppVersion(){
        return this.IOSMandatoryAppVersion;
    }
    public int getIOSMandatoryType(){
        return this.IOSMandatoryType;
    }
    public boolean isWebUpdateActive(){
        return this.WebUpdateActive;
    }
    public String getWebCurrentAppVersion(){
        return this.WebCurrentAppVersion;
    }
    public String getWebMandatoryAppVersion(){
        return this.WebMandatoryAppVersion;
    }
    public int getWebMandatoryType(){
        return this.WebMandatoryType;
    }
    public void setAndroidUpdateActive(boolean AndroidUpdateActive){
        this.AndroidUpdateActive = AndroidUpdateActive;
    }
    public void setAndroidCurrentAppVersion(String AndroidCurrentAppVersion){
        this.AndroidCurrentAppVersion = AndroidCurrentAppVersion;
    }
    public void setAndroidMandatoryAppVersion(String AndroidMandatoryAppVersion){
        this.AndroidMandatoryAppVersion = AndroidMandatoryAppVersion;
    }
    public void setAndroidMandatoryType(int AndroidMandatoryType){
        this.AndroidMandatoryType = AndroidMandatoryType;
    }
    public void setIOSUpdateActive(boolean IOSUpdateActive){
        this.IOSUpdateActive = IOSUpdateActive;
    }
    public void setIOSCurrentAppVersion(String IOSCurrentAppVersion){
        this.IOSCurrentAppVersion = IOSCurrentAppVersion;
    }
    public void setIOSMandatoryAppVersion(String IOSMandatoryAppVersion){
        this.IOSMandatoryAppVersion = IOSMandatoryAppVersion;
    }
    public void setIOSMandatoryType(int IOSMandatoryType){
        this.IOSMandatoryType = IOSMandatoryType;
    }
    public void setWebUpdateActive(boolean WebUpdateActive){
        this.WebUpdateActive = WebUpdateActive;
    }
    public void setWebCurrentAppVersion(String WebCurrentAppVersion){
        this.WebCurrentAppVersion = WebCurrentAppVersion;
    }
    public void setWebMandatoryAppVersion(String WebMandatoryAppVersion){
        this.WebMandatoryAppVersion = WebMandatoryAppVersion;
    }
    public void setWebMandatoryType(int WebMandatoryType){
        this.WebMandatoryType = WebMandatoryType;
    }

    public void setOccaisonActive(boolean occaisonActive){
        this.occaisonActive = occaisonActive;
    }

    public boolean isOccaisonActive(){ return occaisonActive;}


    public void setOccaisonClickID(int occaisonClickID){
    this.occaisonClickID = occaisonClickID;
    }

    public int getOccaisonClickID(){ return occaisonClickID;}

}
