/*
 * Builds a Google Pay tokenisation request body. type is fixed to "googlepay" at construction, and
 * the setters write the token's signature, protocol version and signed message into the nested
 * token_data object. Each setter returns this, so calls can be chained before Gson serialises the
 * result under the keys type and token_data.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Models.GooglePayModel;

public class GooglePayTokenisationRequest {

    public GooglePayTokenisationRequest(){
        type = "googlepay";
    }

    @SerializedName("type")
    private String type;
    @SerializedName("token_data")
    private GooglePayModel token_data = new GooglePayModel();

    public GooglePayTokenisationRequest setSignature(String signature) {
        this.token_data.setSignature(signature);
        return this;
    }

    public GooglePayTokenisationRequest setProtocolVersion(String protocolVersion) {
        this.token_data.setProtocolVersion(protocolVersion);
        return this;
    }

    public GooglePayTokenisationRequest setSignedMessage(String signedMessage) {
        this.token_data.setSignedMessage(signedMessage);
        return this;
    }
}
