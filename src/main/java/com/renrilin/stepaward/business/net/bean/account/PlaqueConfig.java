package com.renrilin.stepaward.business.net.bean.account;

/**
 * One plaque config: the module it is for (moduleType, the code PlaqueManager switches on) and its type.
 */
public class PlaqueConfig {

    /**
     * Both codes are 0 until set, so an answer without them reads as code 0.
     */
    private int moduleType;
    private int functionType;

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }
}
