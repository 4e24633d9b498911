/*
 * Post-processes search results and splits time-coded metadata. merge(SearchResultType) first maps
 * each facet's field name back through MetadataFieldLookup.reversedLookup, drops facets it cannot
 * map, and merges facets that end up with the same name. It then sorts each entry's timespans by
 * start and joins touching timespans whose fields hold the same values. splitMetadata flattens
 * nested groups into their timespan's field list and records every timespan as a start point and
 * an end point in a TimespanSet. It then sorts and sweeps those points, emitting one MetadataType
 * per stretch between points while at least one timespan is open.
 */
package com.velsanix.tools;

import com.velsanix.generated.FacetRangeType;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultEntryTimespanType;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SearchResultType;
import com.velsanix.timecode.TimeCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class IndexHelper
{

    /**
     * Shared by splitMetadata to create the MetadataType of each emitted piece.
     */
    private static ObjectFactory objectFactory = new ObjectFactory();

    private static void fixFacets( List<FacetType> facets )
    {
        HashMap<String, FacetType> ff = new HashMap<String, FacetType>();
        for ( FacetType f : facets )
        {
            // A colon marks a range facet, expected as name:[start TO end]. Its name part is
            // mapped, and its bounds are copied into the facet's ranges.
            if ( !f.getField().contains( ":" ) ) // The facet is not a range facet
            {
                MetadataFieldLookup.FieldEntry fe = MetadataFieldLookup.reversedLookup( f.getField() );
                if ( fe == null )
                {
                    VidiLogger.log( IndexHelper.class, Level.SEVERE, "Unexpected output from Solr: " + f.getField() );
                    continue;
                } else
                {
                    f.setField( fe.getName() );
                }
            } else
            {
                String[] fr = f.getField().split( ":" );
                // Anything other than exactly one colon cannot be split into name and range, so
                // the facet is logged and dropped.
                if ( fr.length != 2 )
                {
                    VidiLogger.log( IndexHelper.class, Level.SEVERE, "Unexpected output from Solr: " + f.getField() );
                    continue;
                } else
                {
                    MetadataFieldLookup.FieldEntry fe = MetadataFieldLookup.reversedLookup( fr[0] );
                    if ( fe == null )
                    {
                        VidiLogger.log( IndexHelper.class, Level.SEVERE, "Unexpected output from Solr: " + f.getField() );
                        continue;
                    } else
                    {
                        f.setField( fe.getName() );
                        // The one parsed pair overwrites start and end of every range entry of
                        // this facet.
                        Pair<String, String> split = parseSolrRange( fr[1] );
                        for ( FacetRangeType r : f.getRange() )
                        {
                            r.setStart( split.getFirst() );
                            r.setEnd( split.getSecond() );
                        }
                    }
                }
            }
            // Among facets that map to the same name, the first one seen is kept, and later counts
            // and ranges are appended to it.
            if ( !ff.containsKey( f.getField() ) ) // merge counts
            {
                ff.put( f.getField(), f );
            } else
            {
                FacetType ft = ff.get( f.getField() );
                ft.getCount().addAll( f.getCount() );
                ft.getRange().addAll( f.getRange() );
            }
        }
        // The list is refilled from a HashMap, so the facets' original order is not kept.
        facets.clear();
        for ( Map.Entry<String, FacetType> f : ff.entrySet() )
        {
            facets.add( f.getValue() );
        }
    }

    private static Pair<String, String> parseSolrRange( String fr )
    { // [1000 TO 5000]
        // Assumes one bracket character on each side and one " TO " separator. The bounds come
        // back as strings, unparsed.
        fr = fr.substring( 1, fr.length() - 1 );
        String[] parts = fr.split( " TO " );
        return new Pair<String, String>( parts[0], parts[1] );
    }

    private static void merge( SearchResultEntryType original )
    { // sort, then join adjacent timespans with equal fields
        Comparator<SearchResultEntryTimespanType> c = new Comparator<SearchResultEntryTimespanType>()
        {

            public int compare( SearchResultEntryTimespanType t1, SearchResultEntryTimespanType t2 )
            {
                TimeCode start1 = TimeCode.generate( t1.getStart() );
                TimeCode start2 = TimeCode.generate( t2.getStart() );
                return start1.compareTo( start2 );
            }
        };
        // Each comparison parses both start strings with TimeCode.generate, and the sort reorders
        // the entry's own timespan list in place.
        Collections.sort( original.getTimespan(), c );
        SearchResultEntryTimespanType previousEntry = null;
        for ( Iterator<SearchResultEntryTimespanType> it = original.getTimespan().iterator(); it.hasNext(); )
        {
            SearchResultEntryTimespanType e = it.next();
            if ( previousEntry == null )
            {
                previousEntry = e;
                original.setStart( e.getStart() );
                original.setEnd( e.getEnd() );
                continue;
            }
            // Spans join only when the previous end text is identical to the next start text and
            // their fields match. The later span is then removed through the iterator, and the
            // earlier one takes over its end.
            if ( previousEntry.getEnd().equals( e.getStart() ) && equalTimespans( previousEntry, e ) )
            {
                previousEntry.setEnd( e.getEnd() );
                it.remove();
            } else
            {
                previousEntry = e;
            }
            original.setEnd( previousEntry.getEnd() );
        }

    }

    /**
     * Two timespans are equal when they have the same number of fields and each field of t1 finds
     * a field of t2 with the same name and the same set of values. Value order and duplicates are
     * ignored, so [a, b] matches [b, a, a].
     */
    private static boolean equalTimespans( SearchResultEntryTimespanType t1, SearchResultEntryTimespanType t2 )
    {
        if ( t1.getField().size() != t2.getField().size() )
        {
            return false;
        }
        Set<String> visitedT2Fields = new HashSet<String>();
        for ( SearchResultEntryTimespanType.Field f1 : t1.getField() )
        {
            Set<String> v1s = new HashSet<String>();
            v1s.addAll( f1.getValue() );
            boolean found = false;
            for ( SearchResultEntryTimespanType.Field f2 : t2.getField() )
            {
                // Once a t2 name has matched, it is skipped for later t1 fields.
                if ( visitedT2Fields.contains( f2.getName() ) )
                {
                    continue;
                }
                if ( !f1.getName().equals( f2.getName() ) )
                {
                    continue;
                }

                Set<String> v2s = new HashSet<String>();
                v2s.addAll( f2.getValue() );
                if ( v1s.equals( v2s ) )
                {
                    visitedT2Fields.add( f2.getName() );
                    found = true;
                }
            }
            if ( found == false )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Merges adjacent timespans of each result into continuous timespans
     * If any of the adjacent timespans have different metadata values, then they are not merged
     * @param original Original search results
     * @return the results with the timespan entries merged
     */
    public static SearchResultType merge( SearchResultType original )
    {
        // Facets are fixed before entries are merged. The passed object itself is changed and
        // returned.
        fixFacets( original.getFacet() );
        for ( SearchResultEntryType e : original.getEntry() )
        {
            merge( e );
        }
        return original;
    }

    /**
     * Walks every group breadth-first with a queue and appends each field found at any depth to
     * its timespan's own field list. Groups remain in place, and m is changed rather than copied.
     */
    private static MetadataType flattenMetadata( MetadataType m )
    {
        for ( MetadataType.Timespan t : m.getTimespan() )
        {
            LinkedList<MetadataGroupValueType> groupsToHandle = new LinkedList<MetadataGroupValueType>();
            for ( MetadataGroupValueType gt : t.getGroup() )
            {
                groupsToHandle.offer( gt );
            }
            MetadataGroupValueType groupToHandle;
            while ( ( groupToHandle = groupsToHandle.poll() ) != null )
            {
                for ( MetadataFieldValueType ft : groupToHandle.getField() )
                {
                    t.getField().add( ft );
                }
                for ( MetadataGroupValueType gt : groupToHandle.getGroup() )
                {
                    groupsToHandle.offer( gt );
                }
            }
        }
        return m;
    }

    /**
     * Splits metadata into different timespans, each with one set of fields
     * @param m The metadata to split
     * @return The different timespans and the corresponding metadata
     */
    public static Collection<Pair<MetadataType, Pair<TimeCode, TimeCode>>> splitMetadata( MetadataType m )
    {
        m = flattenMetadata( m );
        Collection<Pair<MetadataType, Pair<TimeCode, TimeCode>>> result = new ArrayList<Pair<MetadataType, Pair<TimeCode, TimeCode>>>();
        TimespanSet<MetadataType.Timespan> ts = new TimespanSet<MetadataType.Timespan>();
        for ( MetadataType.Timespan t : m.getTimespan() )
        {
            // Each timespan adds two entries, one at its start and one at its end, and both carry
            // its start and end.
            ts.addSeparate( t, TimeCode.generate( t.getStart() ), TimeCode.generate( t.getEnd() ) );
        }
        // Entries are ordered by their point only. Collections.sort is stable, so points that tie
        // keep their insertion order.
        ts.sort();
        HashSet<TimespanSet.TimespanEntry<MetadataType.Timespan>> currentTimespans = new HashSet<TimespanSet.TimespanEntry<MetadataType.Timespan>>();
        TimeCode currentStart = null;
        for ( int i = 0; i < ts.size(); i++ )
        {
            TimespanSet.TimespanEntry e = ts.get( i );
            // A piece is emitted when the sweep reaches a point not equal to currentStart while
            // some timespan is open. Example: A from 0 to 10 and B from 5 to 15 give points 0, 5,
            // 10, 15. The pieces are 0–5 with A, 5–10 with A and B, and 10–15 with B.
            if ( i != 0 && !currentStart.equals( e.getValue() ) && currentTimespans.size() > 0 )
            { // Start a new metadata
                MetadataType newMetadata = objectFactory.createMetadataType();
                for ( TimespanSet.TimespanEntry<MetadataType.Timespan> ct : currentTimespans )
                {
                    // Pieces share the Timespan objects rather than copies, so a timespan covering
                    // several pieces appears in each one.
                    newMetadata.getTimespan().add( ct.getTimespan() );
                }
                Pair<TimeCode, TimeCode> range = new Pair<TimeCode, TimeCode>( currentStart, e.getValue() );
                Pair<MetadataType, Pair<TimeCode, TimeCode>> metadata = new Pair<MetadataType, Pair<TimeCode, TimeCode>>( newMetadata, range );
                result.add( metadata );
            }
            if ( e.isStart() )
            {
                // Open spans are tracked per timespan, so an end point closes only the start
                // point of its own timespan.
                currentTimespans.add( e );
            } else
            {
                // Removal finds the open start entry through TimespanEntry.equals, which ignores
                // whether an entry is a start or an end.
                currentTimespans.remove( e );
            }
            currentStart = e.getValue();
        }
        return result;
    }

    /**
     * Point list for the sweep. add records one start-type entry, addSeparate records a start and
     * an end entry for the same payload, and sort orders them by point.
     */
    public static class TimespanSet<T>
    {

        private List<TimespanEntry> ts = new ArrayList<TimespanEntry>();

        public void add( T t, TimeCode start, TimeCode end )
        {
            TimespanEntry<T> entry = new TimespanEntry<T>( t, start, end );
            ts.add( entry );
        }

        public void addSeparate( T t, TimeCode start, TimeCode end )
        {
            TimespanEntry<T> entryStart = new TimespanEntry<T>( t, true, start, end );
            TimespanEntry<T> entryEnd = new TimespanEntry<T>( t, false, start, end );
            ts.add( entryStart );
            ts.add( entryEnd );
        }

        public void sort()
        {
            Collections.sort( this.ts );
        }

        public int size()
        {
            return ts.size();
        }

        public TimespanEntry get( int i )
        {
            return ts.get( i );
        }

        /**
         * One point of a timespan: value is start0 for a start entry and end0 for an end entry,
         * and ordering uses value alone.
         */
        public static class TimespanEntry<T> implements Comparable
        {

            private TimeCode value;
            private T t;
            private boolean start;
            private TimeCode start0;
            private TimeCode end0;

            public TimespanEntry( T t, TimeCode start, TimeCode end )
            {
                this( t, true, start, end );
            }

            public TimespanEntry( T t, boolean start, TimeCode start0, TimeCode end0 )
            {
                this.t = t;
                this.start = start;
                this.start0 = start0;
                this.end0 = end0;
                this.value = start ? start0 : end0;
            }

            public boolean isStart()
            {
                return start;
            }

            public TimeCode getStart()
            {
                return start0;
            }

            public TimeCode getEnd()
            {
                return end0;
            }

            public TimeCode getValue()
            {
                return value;
            }

            public T getTimespan()
            {
                return t;
            }

            public int compareTo( final Object o )
            {
                if ( o instanceof TimespanEntry )
                {
                    return this.value.compareTo( ( (TimespanEntry)o ).getValue() );
                }
                return -1;
            }

            @Override
            public boolean equals( Object o )
            {
                if ( o instanceof TimespanEntry )
                {
                    TimespanEntry t = ( (TimespanEntry)o );
                    // The payload is compared by identity and the start flag is ignored, so a
                    // timespan's start and end entries are equal to each other.
                    return this.t == t.getTimespan() && start0.equals( t.getStart() ) && end0.equals( t.getEnd() );
                }
                return false;
            }

            @Override
            public int hashCode()
            {
                // Only start0 and end0 feed the hash, so entries that are equal by equals also
                // hash alike.
                int hash = 3;
                hash = 67 * hash + ( this.start0 != null ? this.start0.hashCode() : 0 );
                hash = 67 * hash + ( this.end0 != null ? this.end0.hashCode() : 0 );
                return hash;
            }
        }
    }
}
