/*
 * Holds one product attribute, with its alt texts, key, names, type and list of ProAttrValue
 * entries. It can be built three ways: by Gson through the annotations, by the constructor taking
 * every field, or from an org.json JSONObject. toJsonObject writes the same key names back out. It
 * is Serializable rather than Parcelable, so Java serialization carries every field, including the
 * values list.
 */
package com.q8.flowers.app.core.data.response.product;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.models.Product.ProAttrValue;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAttributeResponse implements Serializable {

	@SerializedName("AltAr")
	private String altAr;
	@SerializedName("AltEn")
	private String altEn;
	/**
	 * -1 stays only for the no-argument and null-JSON paths. The JSONObject constructor sets 0
	 * when "Id" is missing, because optInt falls back to 0.
	 */
	@SerializedName("Id")
	private int id = -1;
	@SerializedName("IsActive")
	private boolean isActive;
	@SerializedName("Key")
	private String key = "";
	/**
	 * Starts empty; the JSONObject constructor appends to this list instead of replacing it.
	 */
	@SerializedName("ListOfValues")
	private ArrayList<ProAttrValue> listOfValues = new ArrayList<ProAttrValue>();
	@SerializedName("Name")
	private String name;
	@SerializedName("NameAR")
	private String nameAR;
	@SerializedName("Type")
	private int type;

	public void setAltAr(String altAr) {
		this.altAr = altAr;
	}

	public String getAltAr() {
		return altAr;
	}

	public void setAltEn(String altEn) {
		this.altEn = altEn;
	}

	public String getAltEn() {
		return altEn;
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

	public void setKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public void setListOfValues(ArrayList<ProAttrValue> listOfValues) {
		this.listOfValues = listOfValues;
	}

	public ArrayList<ProAttrValue> getListOfValues() {
		return listOfValues;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setNameAR(String nameAR) {
		this.nameAR = nameAR;
	}

	public String getNameAR() {
		return nameAR;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public ProductAttributeResponse() {
	}

	public ProductAttributeResponse(String altAr, String altEn, int id,
			boolean isActive, String key,
			ArrayList<ProAttrValue> listOfValues, String name,
			String nameAR, int type) {
		this.altAr = altAr;
		this.altEn = altEn;
		this.id = id;
		this.isActive = isActive;
		this.key = key;
		this.listOfValues  = listOfValues;
		this.name = name;
		this.nameAR = nameAR;
		this.type = type;
	}

	/**
	 * A null argument returns at once, leaving the defaults: id -1, key "", an empty list, and
	 * null, false or 0 elsewhere. With a JSONObject, missing keys become "", 0 or false. For
	 * example, {"Id":5} gives id 5, key "", name "" and an empty list.
	 */
	public ProductAttributeResponse(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		this.altAr = jsonObject.optString("AltAr");
		this.altEn = jsonObject.optString("AltEn");
		this.id = jsonObject.optInt("Id");
		this.isActive = jsonObject.optBoolean("IsActive");
		this.key = jsonObject.optString("Key");
		// A missing or non-array "ListOfValues" leaves the list empty. Each element is passed to
		// ProAttrValue as is, and optJSONObject yields null for an element that is not an object.
		JSONArray listOfValuesArray = jsonObject.optJSONArray("ListOfValues");
		if (listOfValuesArray != null) {
			for (int i = 0; i < listOfValuesArray.length(); i++) {
				JSONObject listOfValuesObject = listOfValuesArray
						.optJSONObject(i);
				ProAttrValue item = new ProAttrValue(listOfValuesObject);
				this.listOfValues.add(item);
			}
		}
		this.name = jsonObject.optString("Name");
		this.nameAR = jsonObject.optString("NameAR");
		this.type = jsonObject.optInt("Type");
	}

	public JSONObject toJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("AltAr", this.altAr);
			jsonObject.put("AltEn", this.altEn);
			jsonObject.put("Id", this.id);
			jsonObject.put("IsActive", this.isActive);
			jsonObject.put("Key", this.key);
			// The key is left out when the list is null or empty, so reading the result back
			// through the JSONObject constructor gives an empty list in both cases.
			if (this.listOfValues != null && this.listOfValues.size() > 0) {
				JSONArray listOfValuesArray = new JSONArray();
				for (ProAttrValue item : this.listOfValues) {
					listOfValuesArray.put(item.toJsonObject());
				}
				jsonObject.put("ListOfValues", listOfValuesArray);
			}
			// JSONObject.put with a null value removes the key, so a null name or nameAR is
			// omitted rather than written as JSON null.
			jsonObject.put("Name", this.name);
			jsonObject.put("NameAR", this.nameAR);
			jsonObject.put("Type", this.type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
