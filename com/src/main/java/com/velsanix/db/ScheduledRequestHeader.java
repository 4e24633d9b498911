/*
 * Holds one named header of a ScheduledRequest, stored in its own table with the values in a
 * separate table keyed by header id. The constructor copies the given values into a list the
 * entity owns. getValues hands out that live list, so changes made through it are what gets
 * persisted.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

/**
 * One header of a ScheduledRequest, with its values in the order given. The values are an
 * indexed list so that ScheduledRequest.findRequests may fetch them together with the headers.
 */
@Entity
@Table(name = "t_scheduledrequestheader")
public class ScheduledRequestHeader implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private long id;

    /**
     * Back-reference to the owning request, stored in c_request.
     */
    @ManyToOne
    @JoinColumn(name = "c_request")
    private ScheduledRequest request;

    @Column(name = "c_name")
    private String name;

    /**
     * c_index records each value's position, so the values reload in the order they were added.
     */
    @ElementCollection
    @CollectionTable(name = "t_scheduledrequestheader_value", joinColumns =
    @JoinColumn(name = "c_header_id", referencedColumnName = "c_id"))
    @OrderColumn(name = "c_index")
    @Column(name = "c_value", length = 4000)
    private List<String> values = new ArrayList<>();

    /**
     * No-argument constructor kept for JPA.
     */
    protected ScheduledRequestHeader() {
    }

    /**
     * A null list leaves the header with no values. The caller's list is copied rather than kept,
     * so later changes to it do not affect the header.
     */
    public ScheduledRequestHeader(ScheduledRequest request, String name, List<String> values) {
        this.request = request;
        this.name = name;
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
