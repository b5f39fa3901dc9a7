/*
 * Compares, by reflection, each public constant of IdResources, IntegerResources and the other
 * listed classes with the field of the same name in the matching nested R class. R types absent
 * from the build, and constants that R lacks, are skipped. The count at the end stops the test
 * from passing when the skips leave too little compared.
 */
package in.app.phon.mob.local.neet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResourceIdsTest
{
    @Test
    public void everyResourceThatRHoldsHasTheIdOfItsResourcesClass() throws Exception
    {
        Object[][] tables = {{IdResources.class, "menu"}, {IntegerResources.class, "integer"},
                {LayoutResources.class, "layout"}, {RawResources.class, "raw"},
                {SettingsResources.class, "xml"}, {StringResources.class, "string"}};
        int checked = 0;
        for (Object[] table : tables)
        {
            Class<?> r;
            try
            {
                // Nested classes are named with $, so R.layout is R$layout.
                r = Class.forName(R.class.getName() + "$" + table[1]);
            }
            catch (ClassNotFoundException e)
            {
                continue; // the build holds no resource of this type
            }
            for (Field field : ((Class<?>) table[0]).getFields())
            {
                try
                {
                    assertEquals(field.getName(), field.getInt(null), r.getField(field.getName()).getInt(null));
                    checked++;
                }
                catch (NoSuchFieldException e)
                {
                    // not in this build
                }
            }
        }
        assertTrue("checked " + checked, checked >= 88);
    }
}
