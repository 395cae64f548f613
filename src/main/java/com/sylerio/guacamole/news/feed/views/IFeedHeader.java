/*
 * Header attach and detach hooks; EMPTY implements both as no-ops.
 */
package com.sylerio.guacamole.news.feed.views;

public interface IFeedHeader
{
    IFeedHeader EMPTY = new IFeedHeader() {
        @Override
        public void onAttach() {

        }

        @Override
        public void onDetach() {

        }
    };

    void onAttach();
    void onDetach();
}
