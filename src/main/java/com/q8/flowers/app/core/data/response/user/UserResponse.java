/*
 * Models a user account as Gson reads it from JSON, with field defaults that apply when keys are
 * missing, and it can also be rebuilt from an Android Parcel. Most fields accept both a
 * capitalised and a camel-case JSON key, while a few accept only one exact key. Accessors are
 * plain except getFullName, which joins the two name fields, and setUserObj, which copies a chosen
 * set of fields from one instance into another and passes the result to
 * Preferences.setUserDetails. Being Serializable also lets the object pass through Java
 * serialization.
 */
package com.q8.flowers.app.core.data.response.user;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.utilities.Preferences;

import java.io.Serializable;

public class UserResponse implements Serializable {

    /**
     * On reading, Gson accepts the key given in value or in alternate; on writing it uses value,
     * so these fields are written with the capitalised name.
     */
    @SerializedName(alternate = "id", value = "Id")
    private int id;

    @SerializedName(alternate = "areaId", value = "AreaId")
    private int areaId;

    /**
     * Starts as an empty string, so getBirthDate is non-null for a fresh object or for JSON
     * without this key.
     */
    @SerializedName(alternate = "birthDate", value = "BirthDate")
    private String birthDate = "";

    @SerializedName(alternate = "birthDateSeted", value = "BirthDateSeted")
    private boolean birthDateSeted;

    /**
     * Preset to an empty Country, so getCountry does not return null when the JSON has no country
     * object; setCountry can still store null.
     */
    @SerializedName(alternate = "country", value = "Country")
    private Country country = new Country();

    @SerializedName(alternate = "countryID", value = "CountryID")
    private int countryID;

    @SerializedName(alternate = "email", value = "Email")
    private String email = "";

    @SerializedName(alternate = "hashedEmail", value = "HashedEmail")
    private String hashedEmail = "";

    @SerializedName(alternate = "firstLoginDate", value = "FirstLoginDate")
    private String firstLoginDate;

    @SerializedName(alternate = "gender", value = "Gender")
    private int gender;

    @SerializedName(alternate = "groupID", value = "GroupID")
    private int groupID;

    /**
     * IsActive, IsAdmin, IsFirstLogin, LastSeen, Type and UserIP have no alternate key, so Gson
     * matches only this exact, case-sensitive name.
     */
    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("IsAdmin")
    private boolean isAdmin;

    @SerializedName(alternate = "isGuest", value = "IsGuest")
    private boolean isGuest=false;

    @SerializedName("IsFirstLogin")
    private boolean isFirstLogin;

    @SerializedName(alternate = "loyaltyRegistered", value = "LoyaltyRegistered")
    private boolean loyaltyRegistered=false;

    /**
     * Here the primary name is the lowercase "gid" and "Gid" is the alternate, the reverse of the
     * fields around it, so writing emits "gid".
     */
    @SerializedName(alternate = "Gid", value = "gid")
    private String gid="";

    @SerializedName(alternate = "lastName", value = "LastName")
    private String lastName="";

    @SerializedName("LastSeen")
    private String lastSeen;

    @SerializedName(alternate = "name", value = "Name")
    private String name="";

    @SerializedName(alternate = "newsletter", value = "Newsletter")
    private boolean newsletter;

    @SerializedName(alternate = "password", value = "Password")
    private String password;

    @SerializedName(alternate = "phone", value = "Phone")
    private String phone;

    /**
     * Defaults to 1 when the JSON has no status key or when the no-arg constructor is used
     * directly; the other int fields default to 0.
     */
    @SerializedName(alternate = "status", value = "Status")
    private int status =1;

    @SerializedName("Type")
    private int type;

    @SerializedName("UserIP")
    private String userIP;

    /**
     * isCommunityMember, uuid, profileImage and userTier accept only these exact keys, and the
     * Parcel constructor does not read them.
     */
    @SerializedName("isCommunityMember")
    private boolean isCommunityMember;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName(alternate = "createdDate", value = "CreatedDate")
    private String createdDate;

    @SerializedName(alternate = "createdUser", value = "CreatedUser")
    private int createdUser;

    @SerializedName(alternate = "createdMethod", value = "CreatedMethod")
    private int createdMethod;

    @SerializedName("userTier")
    private int userTier;

    /**
     * Public, with no getter or setter; Gson fills it only from the single key named in the
     * annotation.
     */
    @SerializedName("dralenia")
    public boolean shouldShowFlora;

    /**
     * Reads values in this fixed sequence, so the writing side must have written the same types in
     * the same order, or every later field shifts. Each boolean arrives as one byte, and any
     * non-zero byte means true. Fields not read here keep their initializer values: empty strings
     * for hashedEmail and gid, false for loyaltyRegistered, isCommunityMember and shouldShowFlora,
     * null for uuid and profileImage, and 0 for userTier.
     */
    protected UserResponse(Parcel in) {
        areaId = in.readInt();
        birthDate = in.readString();
        birthDateSeted = in.readByte() != 0;
        // Passes Country's class loader so the Parcel can load the Country class it finds in the
        // stream.
        country = in.readParcelable(Country.class.getClassLoader());
        countryID = in.readInt();
        createdDate = in.readString();
        createdMethod = in.readInt();
        createdUser = in.readInt();
        email = in.readString();
        firstLoginDate = in.readString();
        gender = in.readInt();
        groupID = in.readInt();
        id = in.readInt();
        isActive = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        isFirstLogin = in.readByte() != 0;
        isGuest = in.readByte() != 0;
        lastName = in.readString();
        lastSeen = in.readString();
        name = in.readString();
        newsletter = in.readByte() != 0;
        password = in.readString();
        phone = in.readString();
        status = in.readInt();
        type = in.readInt();
        userIP = in.readString();
    }

    /**
     * Gson builds instances through this constructor, so the field initializers above apply, such
     * as status 1 and the empty Country.
     */
    public UserResponse() {
    }

    public int getUserTier() {
        return userTier;
    }

    public void setUserTier(int userTier) {
        this.userTier = userTier;
    }

    /**
     * isActive() and isIsActive() read the same field, as do setActive and setIsActive; the admin,
     * first-login and guest flags are paired the same way.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public boolean isLoyaltyRegistered() {
        return loyaltyRegistered;
    }

    public void setLoyaltyRegistered(boolean loyaltyRegistered) {
        this.loyaltyRegistered = loyaltyRegistered;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHashedEmail() {
        return hashedEmail;
    }

    public void setHashedEmail(String hashedEmail) {
        this.hashedEmail = hashedEmail;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
    public int getAreaId() {
        return areaId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDateSeted(boolean birthDateSeted) {
        this.birthDateSeted = birthDateSeted;
    }
    public boolean isBirthDateSeted() {
        return birthDateSeted;
    }

    public void setCountry(Country country) {
        this.country = country;
    }
    public Country getCountry() {
        return country;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }
    public int getCountryID() {
        return countryID;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedMethod(int createdMethod) {
        this.createdMethod = createdMethod;
    }
    public int getCreatedMethod() {
        return createdMethod;
    }

    public void setCreatedUser(int createdUser) {
        this.createdUser = createdUser;
    }
    public int getCreatedUser() {
        return createdUser;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }

    public void setFirstLoginDate(String firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }
    public String getFirstLoginDate() {
        return firstLoginDate;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
    public int getGender() {
        return gender;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }
    public int getGroupID() {
        return groupID;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }
    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }
    public boolean isIsGuest() {
        return isGuest;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public String getLastName() {
        return lastName;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }
    public String getLastSeen() {
        return lastSeen;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    /**
     * Joins the two parts with one space and no trimming: name "A" and lastName "B" give "A B",
     * the empty defaults give a single space, and a null lastName gives "A null" through Java
     * string concatenation.
     */
    public String getFullName() {
        return  name + " " + lastName;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }
    public boolean isNewsletter() {
        return newsletter;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    public String getPassword() {
        return password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }
    public String getUserIP() {
        return userIP;
    }

    public boolean isCommunityMember() {
        return isCommunityMember;
    }

    public void setCommunityMember(boolean communityMember) {
        isCommunityMember = communityMember;
    }

    /**
     * Works only on its two arguments and never reads or changes this instance. It copies twelve
     * values from loginUser into bindingUserObj, then stores bindingUserObj through
     * Preferences.setUserDetails. Country is copied by reference, so both objects then share one
     * Country. Fields outside this list, such as isGuest, profileImage, userTier and hashedEmail,
     * keep what bindingUserObj already held. A null for either argument throws
     * NullPointerException at the first line.
     */
    public void setUserObj(UserResponse bindingUserObj, UserResponse loginUser) {
        bindingUserObj.setCountry(loginUser.getCountry());
        bindingUserObj.setStatus(loginUser.getStatus());
        bindingUserObj.setId(loginUser.getId());
        bindingUserObj.setEmail(loginUser.getEmail());
        bindingUserObj.setLastName(loginUser.getLastName());
        bindingUserObj.setName(loginUser.getName());
        bindingUserObj.setPhone(loginUser.getPhone());
        bindingUserObj.setBirthDate(loginUser.getBirthDate());
        bindingUserObj.setBirthDateSeted(loginUser.isBirthDateSeted());
        bindingUserObj.setLoyaltyRegistered(loginUser.isLoyaltyRegistered());
        bindingUserObj.setGid(loginUser.getGid());
        // Reads uuid straight from the field, which is allowed because both objects are of this
        // class; the value is the same as getUuid.
        bindingUserObj.setUuid(loginUser.uuid);
        // Comes after all the copies, so the stored object already carries all twelve copied
        // values.
        Preferences.setUserDetails(bindingUserObj);
    }


}
