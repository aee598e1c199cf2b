/*
 * Setter-only contract through which a status reply takes its 3-D Secure values: a status type,
 * then the PaReq form, method URL and CReq form pieces, each as a separate string.
 */
package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.tds.status.TdsStatusType;

/**
 * Takes the 3-D Secure values of a status reply.
 */
public interface ITdsResponseSetter {

    /**
     * No getters are declared, so code that holds only this interface can write these values but
     * cannot read them back.
     */
    void setTdsStatusType(TdsStatusType aTdsStatusType);

    void setTdsPaReqFormPaReq(String aTdsPaReqFormPaReq);

    void setTdsPaReqFormAcsUrl(String aTdsPaReqFormAcsUrl);

    void setTdsPaReqFormMd(String aTdsPaReqFormMd);

    void setTdsMethodUrlThreeDSServerTransID(String aTdsMethodUrlThreeDSServerTransID);

    void setTdsMethodUrlThreeDSMethodUrl(String aTdsMethodUrlThreeDSMethodUrl);

    void setTdsCReqFormCReq(String aTdsCReqFormCReq);

    void setTdsCReqFormAcsUrl(String aTdsCReqFormAcsUrl);
}
