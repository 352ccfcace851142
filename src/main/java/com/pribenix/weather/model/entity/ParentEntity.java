package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the area list (info.areas): 热门城市, 省份, or 搜索结果 for a search.
 */
public class ParentEntity implements Serializable {

    /**
     * Kept as received; nothing here checks it against the three group names.
     */
    private String category;
    /**
     * Null when the answer leaves it out.
     */
    private List<ListBean> list;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A city, or a province with its cities in areas. It goes into an Intent with those areas,
     * so it must stay Serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * areaId : 330100
         * name : 杭州
         * label : 杭州，浙江
         */

        private String areaId;
        private String name;
        /**
         * City and province joined with a full-width comma, as in "杭州，浙江".
         */
        private String label;
        /**
         * Already among the account's cities.
         */
        private boolean preference;
        private boolean municipality;
        /**
         * The cities of a province; null for a city.
         */
        private List<ListBean> areas;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isPreference() {
            return preference;
        }

        /**
         * False when the answer leaves it out, so the city then reads as not yet among the
         * account's cities.
         */
        public void setPreference(boolean preference) {
            this.preference = preference;
        }

        public boolean isMunicipality() {
            return municipality;
        }

        public void setMunicipality(boolean municipality) {
            this.municipality = municipality;
        }

        public List<ListBean> getAreas() {
            return areas;
        }

        /**
         * A non-null list makes this a province entry; pass null for a city.
         */
        public void setAreas(List<ListBean> areas) {
            this.areas = areas;
        }
    }
}
