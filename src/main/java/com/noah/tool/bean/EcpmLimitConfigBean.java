package com.noah.tool.bean;

import java.util.List;

/**
 * The ecpm limit config: ecpm ranges (min exclusive, max inclusive), each with the backhaul value that caps
 * an ecpm inside it.
 */
public class EcpmLimitConfigBean {

    /**
     * Each range holds an ecpm e when minEcpm < e <= maxEcpm; with min "10" and max "20", 10 falls
     * outside and 20 inside.
     */
    private List<BackhaulValue> backhaulvalueList;

    public List<BackhaulValue> getBackhaulvalueList() {
        return backhaulvalueList;
    }

    public void setBackhaulvalueList(List<BackhaulValue> backhaulvalueList) {
        this.backhaulvalueList = backhaulvalueList;
    }

    public static class BackhaulValue {
        /**
         * Bounds and cap are strings as the config gives them, so the reader parses them.
         */
        private String minEcpm;
        private String maxEcpm;
        private String backhaulvalue;

        public String getMinEcpm() {
            return minEcpm;
        }

        public void setMinEcpm(String minEcpm) {
            this.minEcpm = minEcpm;
        }

        public String getMaxEcpm() {
            return maxEcpm;
        }

        public void setMaxEcpm(String maxEcpm) {
            this.maxEcpm = maxEcpm;
        }

        public String getBackhaulvalue() {
            return backhaulvalue;
        }

        public void setBackhaulvalue(String backhaulvalue) {
            this.backhaulvalue = backhaulvalue;
        }
    }
}
