package com.ixrenor.paynet.processing.request;

/**
 * The gateway operations that request classes name.
 */
public enum RequestOperation {
    TRANSFER_V4,
    CREATE_RP_V4,
    UPDATE_RP_V4,
    PROCESS_RP_V4,
    RAPIDA_CHECK,
    RAPIDA_PAY,
    READER_SALE,
    READER_PREAUTH,
    READER_EMV_ADVICE,
    READER_RETURN,
    TDS_SAVE_ADAPTER_PARAMETERS
}
