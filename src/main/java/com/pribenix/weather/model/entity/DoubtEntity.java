package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the FAQ page: a title over its questions.
 */
public class DoubtEntity implements Serializable {

    private String title;
    private List<ChildEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * DoubtPresenter always sets this list; it is empty for a section that has only its title.
     */
    public List<ChildEntity> getList() {
        return list;
    }

    public void setList(List<ChildEntity> list) {
        this.list = list;
    }

    /**
     * A question and its answer. show is the row's expanded state and starts false.
     */
    public static class ChildEntity implements Serializable {

        private String question;
        private String ask;
        private boolean show;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public boolean isShow() {
            return show;
        }

        /**
         * Each DoubtPresenter.init builds new children, so expanded rows fall back to collapsed.
         */
        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
