package com.synovan.tiktok.bi.track;

import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;

/**
 * The properties of one ad event: which ad, where, on which network, and what it earned or why it
 * failed.
 */
class FAdsEventModel {
    private String name;
    private String scene;
    private String placementId;
    private String page;
    private String networkFirmId;
    private String networkPlacementId;
    /**
     * Boxed, so an event built without revenue() carries null rather than 0.
     */
    private Double revenue;
    private String errorMessage;
    private String errorCode;

    /**
     * Sets the common properties. Revenue, error and network slot are added by the chained
     * setters.
     */
    static FAdsEventModel of(String name, String scene, String placementId, String page, String networkFirmId) {
        FAdsEventModel model = new FAdsEventModel();
        model.name = name;
        model.scene = scene;
        model.placementId = placementId;
        model.page = page;
        model.networkFirmId = networkFirmId;
        return model;
    }

    FAdsEventModel revenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    /**
     * This also fills the network slot, so networkPlacement() isn't needed after it.
     */
    FAdsEventModel error(String message, String code, String networkPlacementId) {
        this.errorMessage = message;
        this.errorCode = code;
        this.networkPlacementId = networkPlacementId;
        return this;
    }

    FAdsEventModel networkPlacement(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
        return this;
    }

    /**
     * Each call sends a new event with this model as its properties, so calling it twice sends two
     * events.
     */
    void track(String eventName) {
        BiEventModel<FAdsEventModel> event = new BiEventModel<>();
        event.setEventName(eventName);
        event.setPropertiesObject(this);
        Bi.track(event);
    }
}
