/*
 * Stateless singleton Guava Function that getSizeSummation maps over the requested types. It turns
 * each type into one equality clause, and the clauses are then joined with OR.
 */
package com.renvivel.perfectlib.hc.database.ymk.downloadimage;

import com.google.common.base.Function;

 final class TypeClauseFunction implements Function
 {
     private static final TypeClauseFunction INSTANCE = new TypeClauseFunction();

     public static Function getInstance() { return INSTANCE; }

     private TypeClauseFunction()
     {

     }

     // Builds the "type = '<value>'" clause for one DownloadImageDao.Type
     @Override
     public final Object apply(Object o)
     {
         return "type" + " = '" + ((DownloadImageDao.Type)o).value + "'";
     }
 }
